// Stand-in back end (not part of the app): one endpoint of the stand-in server.
package standin.server;

/**
 * Answers one request. The returned value is sent as: a {@link Reply} as it is; a String as
 * JSON text; a byte[] as application/octet-stream; anything else as JSON written by Gson.
 */
public interface Handler {
    Object handle(Req req) throws Exception;
}
