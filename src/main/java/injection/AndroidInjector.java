package injection;

/** Fills the injected members of an instance (a member injector of the injection graph). */
public interface AndroidInjector<T> {

    void inject(T instance);
}
