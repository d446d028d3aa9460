// Stand-in for the AIR runtime's Java API: an ActionScript value, here a string, a boolean or an
// object with named properties. Reading a value as the wrong type throws ClassCastException.
package com.adobe.fre;

import java.util.HashMap;
import java.util.Map;

public class FREObject
{
    private final Object _value;
    private final Map<String, FREObject> _properties = new HashMap<String, FREObject>();

    protected FREObject( Object value )
    {
        _value = value;
    }

    /** An empty ActionScript Object. */
    public FREObject()
    {
        this( null );
    }

    public static FREObject newObject( String value ) throws FREWrongThreadException
    {
        return new FREObject( value );
    }

    public static FREObject newObject( boolean value ) throws FREWrongThreadException
    {
        return new FREObject( value );
    }

    public String getAsString()
    {
        return (String) _value;
    }

    public boolean getAsBool()
    {
        // An empty Object gives NullPointerException here, while the runtime throws
        // FRETypeMismatchException for a value that is not a Boolean.
        return (Boolean) _value;
    }

    /** Null where the object has no such property. */
    public FREObject getProperty( String name )
    {
        return _properties.get( name );
    }

    public void setProperty( String name, FREObject value )
    {
        _properties.put( name, value );
    }
}
