// Stand-in for a B4A library (served by no registry): calls on Java objects and classes by reflection. Type
// names such as "java.lang.int" stand for primitives, whose arguments may come as strings.
package anywheresoftware.b4a.agraham.reflection;

import java.lang.reflect.Method;

public class Reflection {
	public Object Target;

	public Object RunStaticMethod(String className, String method, Object[] args, String[] types) throws Exception {
		return Class.forName(className).getMethod(method, classes(types)).invoke(null, args);
	}

	public Object RunMethod(String method) throws Exception {
		return RunMethod4(method, null, null);
	}

	public Object RunMethod2(String method, String arg, String type) throws Exception {
		return RunMethod4(method, new Object[] { arg }, new String[] { type });
	}

	public Object RunMethod4(String method, Object[] args, String[] types) throws Exception {
		Class<?>[] classes = classes(types);
		for (int i = 0; i < classes.length; i++)
			args[i] = convert(classes[i], args[i]);
		Method m = Target.getClass().getMethod(method, classes);
		return m.invoke(Target, args);
	}

	private static Class<?>[] classes(String[] types) throws ClassNotFoundException {
		if (types == null)
			return new Class<?>[0];
		Class<?>[] classes = new Class<?>[types.length];
		for (int i = 0; i < types.length; i++) {
			switch (types[i]) {
			case "java.lang.int": classes[i] = int.class; break;
			case "java.lang.long": classes[i] = long.class; break;
			case "java.lang.float": classes[i] = float.class; break;
			case "java.lang.double": classes[i] = double.class; break;
			case "java.lang.boolean": classes[i] = boolean.class; break;
			default: classes[i] = Class.forName(types[i]);
			}
		}
		return classes;
	}

	private static Object convert(Class<?> type, Object arg) {
		if (!type.isPrimitive() || !(arg instanceof String))
			return arg;
		String s = (String) arg;
		if (type == boolean.class)
			return Boolean.parseBoolean(s);
		double d = Double.parseDouble(s);
		if (type == int.class)
			return (int) d;
		if (type == long.class)
			return (long) d;
		if (type == float.class)
			return (float) d;
		return d;
	}
}
