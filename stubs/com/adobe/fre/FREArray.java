// Stand-in for the AIR runtime's Java API: an ActionScript Array.
package com.adobe.fre;

public class FREArray extends FREObject
{
    private final FREObject[] _elements;

    private FREArray( FREObject[] elements )
    {
        super( null );
        _elements = elements;
    }

    /** An array of the given strings, as the ActionScript side passes a Vector of String. */
    public static FREArray newArray( String... values ) throws FREWrongThreadException
    {
        FREObject[] elements = new FREObject[values.length];
        for (int i = 0; i < values.length; i++)
        {
            elements[ i ] = FREObject.newObject( values[ i ] );
        }
        return new FREArray( elements );
    }

    public long getLength()
    {
        return _elements.length;
    }

    public FREObject getObjectAt( long index )
    {
        return _elements[ (int) index ];
    }
}
