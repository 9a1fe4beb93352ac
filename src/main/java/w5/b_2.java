/*
 * Implementations get the body as a String and the failure as a u5.a_2.
 */
package w5;

/**
 * Receives the result of a string request: b the body of a successful response, a the error.
 */
public interface b_2 {

    void b(String response);

    void a(u5.a_2 error);
}
