package app.net.response;

/**
 * The response to a NetRequest. No request is given one yet: NetRequest.getResponse stays null.
 */
public final class NetResponse {
}
