/*
 * Holds a websocket client fixed to WebsocketClient.DEFAULT. At class load it builds an attribute
 * key named "Websocket" typed with this class's reflected type information.
 */
package unnamed;

import java.util.ArrayList;

public final class WebsocketHost {
    public final WebsocketClient client;

    static {
        KotlinClass kotlinClass = Reflection.factory.getOrCreateKotlinClass(WebsocketHost.class);
        KotlinType kotlinType = null;
        try {
            kotlinType = Reflection.typeOf(WebsocketHost.class);
        } catch (Throwable e) {
            // without the type the info carries only the class
        }
        new AttributeKey<>("Websocket", new TypeInfo(kotlinClass, kotlinType));
    }

    public WebsocketHost() {
        new ArrayList<>();
        this.client = WebsocketClient.DEFAULT;
    }
}
