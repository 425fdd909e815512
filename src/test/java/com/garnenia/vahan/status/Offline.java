package com.garnenia.vahan.status;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

/**
 * No network while it is open: HTTP clients built meanwhile connect through a proxy on a port
 * where nothing listens, so every request fails as it would with no connection.
 */
public final class Offline implements AutoCloseable {
    private final ProxySelector before = ProxySelector.getDefault();

    public Offline() {
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                return List.of(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("localhost", 1)));
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
    }

    @Override
    public void close() {
        ProxySelector.setDefault(before);
    }
}
