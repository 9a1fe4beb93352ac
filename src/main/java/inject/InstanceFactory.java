package inject;

/** The factory type of the injection graph under another name: see {@link cj.d_2}. */
public interface InstanceFactory<T> extends cj.d_2<T> {
}
