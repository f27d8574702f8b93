package server;

import java.io.IOException;

public class GameServer {
    public static GameServer start(int port) throws IOException {
        return new GameServer();
    }

    public int port() {
        return 0;
    }

    public static void main(String[] args) throws IOException {
    }
}
