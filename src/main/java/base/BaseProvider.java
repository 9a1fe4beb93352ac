package base;

/** Base of the encryption providers; each subclass names the algorithms and methods it offers. */
public abstract class BaseProvider {
}
