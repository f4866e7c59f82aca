/*
 * Reads a JPEG's XMP metadata to find a Motion Photo video stored at the end of the file, then
 * splits the file into the still image and the MP4. inspect walks the JPEG header segments up to
 * the scan data and gathers the XMP text. From that text it derives the video's start and length,
 * using offsets counted back from the end of the file. It returns null when the file is not a JPEG
 * or is not flagged as a Motion Photo, and it throws when the layout does not check out. extract
 * takes the Info that inspect returned for the same file and copies both byte ranges out through
 * copyRange.
 */
package com.jalvelix.hope.helper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Parses Motion Photo metadata and extracts the appended MP4 stream.
 */
public final class MotionPhotoExtractor {
    private MotionPhotoExtractor() {
    }

    /**
     * Result of inspect: videoStart is the absolute byte offset of the MP4, the video runs for
     * videoLength bytes to the end of the file, and stillTimeUs is the presentation timestamp, or
     * -1 when the metadata has none.
     */
    public static final class Info {
        public final long videoStart;
        public final long videoLength;
        public final long stillTimeUs;

        Info(long videoStart, long videoLength, long stillTimeUs) {
            this.videoStart = videoStart;
            this.videoLength = videoLength;
            this.stillTimeUs = stillTimeUs;
        }
    }

    public static Info inspect(File file) throws IOException {
        try (RandomAccessFile input = new RandomAccessFile(file, "r")) {
            // A file that does not start with the SOI marker is reported as not a Motion Photo
            // (null) rather than as an error.
            if (input.length() < 4 || input.readUnsignedShort() != 0xFFD8) {
                return null;
            }
            StringBuilder xmp = new StringBuilder();
            // Each header segment starts with 0xFF, so the loop ends at end of file or at the
            // first byte that is not a marker.
            while (input.getFilePointer() < input.length() && input.readUnsignedByte() == 0xFF) {
                int marker;
                // A marker may be padded with extra 0xFF fill bytes, which are skipped until the
                // real marker code appears.
                do {
                    marker = input.readUnsignedByte();
                } while (marker == 0xFF);
                // Stop at start of scan or end of image, because XMP only appears in the header
                // segments before the image data.
                if (marker == 0xDA || marker == 0xD9) {
                    break;
                }
                // TEM and RST0–RST7 are standalone markers with no length field, so the loop reads
                // nothing more for them.
                if (marker == 0x01 || (marker >= 0xD0 && marker <= 0xD7)) {
                    continue;
                }
                // The stored length counts its own two bytes, so 0x0010 means 14 payload bytes
                // follow.
                int length = input.readUnsignedShort() - 2;
                // Rejects lengths that would run past the end of the file, so readFully and seek
                // stay inside it.
                if (length < 0 || length > input.length() - input.getFilePointer()) {
                    throw new IOException("Invalid JPEG segment");
                }
                if (marker == 0xE1) {
                    byte[] data = new byte[length];
                    input.readFully(data);
                    String value = new String(data, StandardCharsets.UTF_8);
                    // Only APP1 payloads that contain the XMP namespace URI are kept. Other APP1
                    // payloads, such as EXIF, are read and discarded.
                    if (value.contains("http://ns.adobe.com/xap/1.0/")) {
                        // Caps the gathered XMP at 1,048,576 characters, which bounds memory and
                        // the regex work below.
                        if (xmp.length() + value.length() > 1024 * 1024) {
                            throw new IOException("Motion Photo metadata is too large");
                        }
                        xmp.append(value).append('\n');
                    }
                } else {
                    input.seek(input.getFilePointer() + length);
                }
            }

            String xml = xmp.toString();
            // A flag counts only when it equals 1, with or without a namespace prefix. A missing
            // flag yields the fallback 0.
            boolean motion = parseNumber(xml, "MicroVideo", 0) == 1L
                    || parseNumber(xml, "MotionPhoto", 0) == 1L;
            if (!motion) {
                return null;
            }
            // The offset is counted back from the end of the file, so its value is also the video
            // length.
            long videoLength = parseNumber(xml, "MicroVideoOffset", -1);
            if (videoLength < 0) {
                videoLength = parseNumber(xml, "MotionPhotoVideoOffset", -1);
            }
            if (videoLength < 0) {
                // Fallback for container directories: the tag whose Mime is video/mp4 supplies its
                // Length. Any later tag with a Mime means another resource follows the video, so
                // the end-of-file arithmetic would not hold.
                boolean inMp4Directory = false;
                Matcher item = Pattern.compile("<[^>]+>").matcher(xml);
                while (item.find()) {
                    String attrs = item.group();
                    if (attrs.matches("(?s).*\\b[\\w]+:Mime\\s*=\\s*['\"]video/mp4['\"].*")) {
                        videoLength = parseNumber(attrs, "Length", -1);
                        inMp4Directory = true;
                    } else if (inMp4Directory && attrs.matches("(?s).*\\b[\\w]+:Mime\\s*=.*")) {
                        throw new IOException("Unsupported resources after motion video");
                    }
                }
            }
            // For a 5,000,000-byte file with offset 1,200,000, the video starts at 3,800,000. If
            // no length was found, videoLength is still -1 and the check below throws.
            long videoStart = input.length() - videoLength;
            // The video must begin after the four bytes already read and must hold at least one
            // 16-byte box.
            if (videoLength < 16 || videoStart < 4 || videoStart >= input.length()) {
                throw new IOException("Unsupported or invalid Motion Photo offset");
            }
            input.seek(videoStart);
            // The first MP4 box holds a 32-bit big-endian size, read as unsigned, followed by a
            // type that must be ftyp. The size must fit inside videoLength.
            long mp4Size = input.readInt() & 0xFFFFFFFFL;
            if (mp4Size < 16 || mp4Size > videoLength || input.readInt() != 0x66747970) {
                throw new IOException("Motion Photo video is not an MP4 ftyp container");
            }
            // The MotionPhoto key is checked before the MicroVideo key, and -1 remains when
            // neither is present.
            long timestamp = parseNumber(xml, "MotionPhotoPresentationTimestampUs", -1);
            if (timestamp < 0) {
                timestamp = parseNumber(xml, "MicroVideoPresentationTimestampUs", -1);
            }
            return new Info(videoStart, videoLength, timestamp);
        }
    }

    /**
     * The still output gets bytes [0, videoStart) and the video output gets videoLength bytes
     * starting at videoStart. FileOutputStream replaces any existing output files.
     */
    public static void extract(File source, Info info, File stillOut, File videoOut) throws IOException {
        try (RandomAccessFile input = new RandomAccessFile(source, "r")) {
            copyRange(input, 0, info.videoStart, stillOut);
            copyRange(input, info.videoStart, info.videoLength, videoOut);
        }
    }

    /**
     * Copies in 64 KiB chunks and checks for interruption before each one, so a cancelled thread
     * stops with an IOException. Reaching end of file early also throws.
     */
    private static void copyRange(RandomAccessFile input, long offset, long length, File output) throws IOException {
        input.seek(offset);
        try (FileOutputStream stream = new FileOutputStream(output)) {
            byte[] buffer = new byte[64 * 1024];
            while (length > 0) {
                if (Thread.currentThread().isInterrupted()) {
                    throw new IOException("Import cancelled");
                }
                int read = input.read(buffer, 0, (int) Math.min(buffer.length, length));
                if (read < 0) {
                    throw new IOException("Truncated Motion Photo");
                }
                stream.write(buffer, 0, read);
                length -= read;
            }
        }
    }

    /**
     * Returns the first numeric value found for name. The attribute form, such as
     * x:MicroVideo="1", is searched across all the text before the element form, such as
     * <x:MotionPhoto>1</x:MotionPhoto>. Because '=' must follow the name directly, MicroVideo does
     * not match MicroVideoOffset.
     */
    private static long parseNumber(String xml, String name, long fallback) {
        String qualified = "(?:[\\w]+:)?" + Pattern.quote(name);
        Matcher attribute = Pattern.compile("\\b" + qualified + "\\s*=\\s*['\"](-?\\d+)['\"]").matcher(xml);
        Matcher element = Pattern.compile("<" + qualified + "\\s*>\\s*(-?\\d+)\\s*</" + qualified + "\\s*>")
                .matcher(xml);
        String found = attribute.find() ? attribute.group(1) : element.find() ? element.group(1) : null;
        // Digits out of the long range make parseLong throw, and the fallback is returned.
        if (found != null) {
            try {
                return Long.parseLong(found);
            } catch (NumberFormatException ignored) {
            }
        }
        return fallback;
    }
}
