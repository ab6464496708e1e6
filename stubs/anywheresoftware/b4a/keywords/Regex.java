// Stand-in for the B4A runtime (served by no registry): regular expressions over java.util.regex.
package anywheresoftware.b4a.keywords;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Regex {
	public static final int CASE_INSENSITIVE = Pattern.CASE_INSENSITIVE;

	public MatcherWrapper Matcher2(String pattern, int options, String text) {
		MatcherWrapper m = new MatcherWrapper();
		m.matcher = Pattern.compile(pattern, options).matcher(text);
		return m;
	}

	public static class MatcherWrapper {
		private Matcher matcher;

		public Matcher getObject() {
			return matcher;
		}
	}
}
