package ok;

import io.reactivex.functions.Consumer;

/**
 * RxJava's Consumer under its obfuscated name.
 */
public interface c_2 extends Consumer {
}
