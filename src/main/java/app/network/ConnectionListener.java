package app.network;

/**
 * Callbacks for the start and finish of a connection, each with its info object.
 */
public interface ConnectionListener {
    void onStart(final b9.c_2 source, final StartInfo startInfo);

    void onFinish(final b9.a_2 source, final FinishInfo finishInfo);
}
