// Stand-in for the B4A JavaObject library: calls a public method of the wrapped object by name (reflection).
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.lang.reflect.Method;

public class JavaObject extends AbsObjectWrapper<Object> {
	public Object RunMethod(String method, Object[] args) throws Exception {
		for (Method m : getObject().getClass().getMethods()) {
			if (m.getName().equals(method) && m.getParameterTypes().length == args.length) {
				try {
					return m.invoke(getObject(), args);
				} catch (IllegalArgumentException e) {
					// another overload takes these arguments
				}
			}
		}
		throw new NoSuchMethodException(method);
	}
}
