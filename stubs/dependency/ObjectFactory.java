package dependency;

/** Part of the Dagger replacement: the factory type under another name, see {@link cj.d_2}. */
public interface ObjectFactory<T> extends cj.d_2<T> {
}
