// Stand-in for SVGAPlayer (com.opensource.svgaplayer.SVGAParser).
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.Inflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Reads an SVGA file only as far as its canvas size, frame rate and frame count: from movie.spec
 * (JSON) in a 1.x zip file, or from the movie params of a 2.x file (zlib-deflated protobuf). The
 * result or the failure is called back on the main thread.
 */
public class SVGAParser {
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    /**
     * The context is ignored here; the library's parser keeps it to open assets and to reach its
     * cache directory.
     */
    public SVGAParser(Context context) {
    }

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    /**
     * Reads and parses on the calling thread, and cacheKey is ignored. The library's parser does
     * this work on a background thread and caches by the key. Here only the callback is posted to
     * the main thread.
     */
    public void decodeFromInputStream(InputStream inputStream, String cacheKey, final ParseCompletion callback,
            boolean closeInputStream) {
        SVGAVideoEntity entity = null;
        try {
            entity = parse(readAll(inputStream));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (closeInputStream) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
        final SVGAVideoEntity result = entity;
        sMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (result != null) {
                    callback.onComplete(result);
                } else {
                    callback.onError();
                }
            }
        });
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int len;
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
        return out.toByteArray();
    }

    private static SVGAVideoEntity parse(byte[] bytes) throws Exception {
        if (bytes.length > 4 && bytes[0] == 'P' && bytes[1] == 'K') {
            ZipInputStream zip = new ZipInputStream(new java.io.ByteArrayInputStream(bytes));
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                if ("movie.binary".equals(entry.getName())) {
                    return parseMovieEntity(readAll(zip));
                }
                if ("movie.spec".equals(entry.getName())) {
                    JSONObject movie = new JSONObject(new String(readAll(zip), "UTF-8")).getJSONObject("movie");
                    JSONObject viewBox = movie.getJSONObject("viewBox");
                    return new SVGAVideoEntity(viewBox.getDouble("width"), viewBox.getDouble("height"),
                            movie.optInt("fps", 20), movie.optInt("frames", 0));
                }
            }
            return null;
        }
        Inflater inflater = new Inflater();
        inflater.setInput(bytes);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        while (!inflater.finished()) {
            int len = inflater.inflate(buffer);
            if (len == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                break;
            }
            out.write(buffer, 0, len);
        }
        inflater.end();
        return parseMovieEntity(out.toByteArray());
    }

    /**
     * MovieEntity: field 2 is the params message, whose fields are 1 viewBoxWidth (float),
     * 2 viewBoxHeight (float), 3 fps and 4 frames (varints).
     */
    private static SVGAVideoEntity parseMovieEntity(byte[] movie) {
        ProtoReader reader = new ProtoReader(movie);
        while (reader.hasMore()) {
            int key = (int) reader.varint();
            if (key >>> 3 == 2 && (key & 7) == 2) {
                ProtoReader params = new ProtoReader(reader.bytes());
                float width = 0;
                float height = 0;
                int fps = 20;
                int frames = 0;
                while (params.hasMore()) {
                    int paramKey = (int) params.varint();
                    switch (paramKey) {
                        case (1 << 3) | 5:
                            width = Float.intBitsToFloat(params.fixed32());
                            break;
                        case (2 << 3) | 5:
                            height = Float.intBitsToFloat(params.fixed32());
                            break;
                        case (3 << 3):
                            fps = (int) params.varint();
                            break;
                        case (4 << 3):
                            frames = (int) params.varint();
                            break;
                        default:
                            params.skip(paramKey & 7);
                            break;
                    }
                }
                return new SVGAVideoEntity(width, height, fps, frames);
            }
            reader.skip(key & 7);
        }
        return null;
    }

    private static class ProtoReader {
        private final byte[] data;
        private int pos;

        ProtoReader(byte[] data) {
            this.data = data;
        }

        boolean hasMore() {
            return pos < data.length;
        }

        long varint() {
            long result = 0;
            int shift = 0;
            byte b;
            do {
                b = data[pos++];
                result |= (long) (b & 0x7f) << shift;
                shift += 7;
            } while ((b & 0x80) != 0);
            return result;
        }

        int fixed32() {
            int value = (data[pos] & 0xff) | (data[pos + 1] & 0xff) << 8 | (data[pos + 2] & 0xff) << 16 | (data[pos + 3] & 0xff) << 24;
            pos += 4;
            return value;
        }

        byte[] bytes() {
            int len = (int) varint();
            byte[] result = new byte[len];
            System.arraycopy(data, pos, result, 0, len);
            pos += len;
            return result;
        }

        void skip(int wireType) {
            switch (wireType) {
                case 0:
                    varint();
                    break;
                case 1:
                    pos += 8;
                    break;
                case 2:
                    int len = (int) varint();
                    pos += len;
                    break;
                case 5:
                    pos += 4;
                    break;
                default:
                    throw new IllegalArgumentException("wire type " + wireType);
            }
        }
    }
}
