/*
 * Holds only the nested listener, which m_2 adapts to Volley's own.
 */
package o5;

/**
 * Volley's Response under its obfuscated name.
 */
public final class q_2 {

    /**
     * Volley's Response.Listener: b receives the parsed response.
     */
    public interface b_2 {

        void b(Object response);
    }
}
