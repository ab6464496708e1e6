/*
 * Holds only an empty process-globals initializer that returns an empty string.
 */
package navi1.dsh;

public class navi {
public static String _process_globals() throws Exception{
return "";
}
}
