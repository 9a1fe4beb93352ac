/*
 * Holds one shared static int; nothing here reads or writes it.
 */
package app.tracing;

/**
 * The trace sections the font loader opens: flags are read before a section begins.
 */
public final class TraceSupport {
    public static int flags;

    private TraceSupport() {
    }
}
