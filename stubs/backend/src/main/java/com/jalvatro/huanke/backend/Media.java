// The stand-in server for the app's backend: the media files it holds (the MIDI tracks), served with byte ranges.
package com.jalvatro.huanke.backend;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * GET or HEAD /media/PATH on a port of its own sends the resource /media/PATH. A "Range: bytes=FIRST-[LAST]" or
 * "bytes=-SUFFIX" header gets 206 with that part and Content-Range, as a resuming downloader asks; a range past
 * the end gets 416. Header names go out in their usual case (Content-Length), which some downloaders look up
 * exactly and the JDK's HttpServer would not keep. One request per connection.
 */
final class Media {

    private final ServerSocket socket;

    Media(int port) throws IOException {
        socket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(this::accept, "media");
        accept.setDaemon(true);
        accept.start();
    }

    /** The root the media paths are relative to, ending in "/". */
    String url() {
        return "http://127.0.0.1:" + socket.getLocalPort() + "/";
    }

    void stop() {
        try {
            socket.close();
        } catch (IOException ignored) {
            // already closed
        }
    }

    private void accept() {
        while (!socket.isClosed()) {
            try {
                Socket client = socket.accept();
                new Thread(() -> serve(client), "media-request").start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private static void serve(Socket client) {
        try (client; InputStream in = client.getInputStream(); OutputStream out = client.getOutputStream()) {
            String[] request = line(in).split(" ");
            String range = null;
            for (String header = line(in); !header.isEmpty(); header = line(in)) {
                if (header.toLowerCase().startsWith("range:")) {
                    range = header.substring("range:".length()).trim();
                }
            }
            String path = request.length > 1 ? request[1].replaceAll("\\?.*", "") : "";
            byte[] data = null;
            if (path.startsWith("/media/") && !path.contains("..")) {
                try (InputStream resource = Media.class.getResourceAsStream(path)) {
                    data = resource == null ? null : resource.readAllBytes();
                }
            }
            int first = 0;
            int last = data == null ? -1 : data.length - 1;
            String status;
            StringBuilder headers = new StringBuilder();
            if (data == null) {
                status = "404 Not Found";
            } else if (range == null || !range.startsWith("bytes=")) {
                status = "200 OK";
            } else {
                String[] ends = range.substring("bytes=".length()).split("-", 2);
                if (ends[0].isEmpty()) {
                    first = Math.max(0, data.length - Integer.parseInt(ends[1].trim()));
                } else {
                    first = Integer.parseInt(ends[0].trim());
                    if (ends.length > 1 && !ends[1].trim().isEmpty()) {
                        last = Math.min(last, Integer.parseInt(ends[1].trim()));
                    }
                }
                status = first > last ? "416 Range Not Satisfiable" : "206 Partial Content";
                headers.append("Content-Range: ").append(first > last ? "bytes */" + data.length
                        : "bytes " + first + "-" + last + "/" + data.length).append("\r\n");
            }
            int length = status.startsWith("2") ? last - first + 1 : 0;
            if (data != null) {
                headers.append("Accept-Ranges: bytes\r\nContent-Type: ").append(path.endsWith(".mp3") ? "audio/mpeg"
                        : path.endsWith(".wav") ? "audio/wav" : "application/octet-stream").append("\r\n");
            }
            out.write(("HTTP/1.1 " + status + "\r\n" + headers + "Content-Length: " + length + "\r\nConnection: close\r\n\r\n")
                    .getBytes(StandardCharsets.ISO_8859_1));
            if (length > 0 && !"HEAD".equals(request[0])) {
                out.write(data, first, length);
            }
            out.flush();
            System.out.println(request[0] + " " + path + (range == null ? "" : " " + range) + " -> " + status);
        } catch (IOException | RuntimeException e) {
            System.out.println("media: " + e);
        }
    }

    /** One header line without its CRLF. */
    private static String line(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int c = in.read(); c != -1 && c != '\n'; c = in.read()) {
            if (c != '\r') {
                line.write(c);
            }
        }
        return line.toString(StandardCharsets.ISO_8859_1);
    }
}
