package dh;

/**
 * Stands in for an obfuscated library type (dh.h_2) that could not be identified: the app only
 * creates it, in SingletonProvider's default provider case, which nothing asks for.
 */
public class h_2 {
}
