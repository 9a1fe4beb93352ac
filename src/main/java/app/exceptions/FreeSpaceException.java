package app.exceptions;

/**
 * A download does not fit in the free space of its folder.
 */
public class FreeSpaceException extends Exception {
}
