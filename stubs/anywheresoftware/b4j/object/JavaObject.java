// Stand-in for a B4A library (served by no registry): calls on a Java object by reflection, the method chosen by
// its name and the arguments it takes.
package anywheresoftware.b4j.object;

import java.lang.invoke.MethodType;
import java.lang.reflect.Method;

public class JavaObject {
	private Object object;

	public void setObject(Object object) {
		this.object = object;
	}

	public Object RunMethod(String method, Object[] args) throws Exception {
		for (Method m : object.getClass().getMethods()) {
			if (m.getName().equals(method) && accepts(m.getParameterTypes(), args))
				return m.invoke(object, args);
		}
		throw new NoSuchMethodException(method);
	}

	private static boolean accepts(Class<?>[] types, Object[] args) {
		if (types.length != args.length)
			return false;
		for (int i = 0; i < types.length; i++) {
			Class<?> type = MethodType.methodType(types[i]).wrap().returnType();
			if (args[i] != null && !type.isInstance(args[i]))
				return false;
		}
		return true;
	}
}
