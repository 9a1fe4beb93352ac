/*
 * Both values are strings; getSize implies no unit or numeric type.
 */
package app.episodes;

/**
 * An episode's download link: where it points and its size.
 */
public interface Download {
    String getLink();

    String getSize();
}
