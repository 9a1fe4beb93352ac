package factory;

/** Part of the Dagger replacement: the factory type under another name, see {@link cj.d_2}. */
public interface InstanceFactory<T> extends cj.d_2<T> {
}
