// Stand-in for the B4A runtime's AbsObjectWrapper, written from this project's calls: a wrapper holds one object.
package anywheresoftware.b4a;

public class AbsObjectWrapper<T> {
	private T object;

	public T getObject() {
		return object;
	}

	public void setObject(T object) {
		this.object = object;
	}

	public boolean IsInitialized() {
		return object != null;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public static <W> W ConvertToWrapper(W wrapper, Object value) {
		((AbsObjectWrapper) wrapper).setObject(value);
		return wrapper;
	}
}
