/*
 * Static helpers with no state: one maps a language index string to a two-letter speech language
 * code and the other URL-encodes text. Both take a BA that they never read, so a null BA works, as
 * LanguageTest shows by passing null.
 */
package dicktest1.dsh;

import anywheresoftware.b4a.BA;

public class dshlib2 {
public static String _process_globals() throws Exception{
return "";
}
public static String  _taal_omz2(BA _ba,String _taal) throws Exception{
// language index "0" to "6" to the speech language code
if ((_taal).equals("0")) { 
return "nl";};
if ((_taal).equals("1")) { 
return "en";};
if ((_taal).equals("2")) { 
return "de";};
if ((_taal).equals("3")) { 
return "fr";};
if ((_taal).equals("4")) { 
return "it";};
if ((_taal).equals("5")) { 
return "pt";};
if ((_taal).equals("6")) { 
return "es";};
// Any other string, such as "7" or " 1", falls through to the empty string. A null _taal throws
// NullPointerException, because equals is called on it.
return "";
}
/**
 * URLEncoder uses form encoding with UTF-8: a space becomes "+" and a reserved character becomes a
 * percent escape, so "a b&c" gives "a+b%26c".
 */
public static String  _opschonen5(BA _ba,String _txt) throws Exception{
// text for the q= parameter of a URL
return java.net.URLEncoder.encode(_txt,"UTF-8");
}
}
