// Stand-in for the AIR runtime's Java API: thrown by the runtime when an FREObject is made off its thread.
package com.adobe.fre;

public class FREWrongThreadException extends Exception
{
}
