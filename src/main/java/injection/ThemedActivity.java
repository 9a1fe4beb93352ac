package injection;

/** An object (the application or an activity) that hands out the injector for its members. */
public interface ThemedActivity {

    AndroidInjector<Object> androidInjector();
}
