/*
 * Copies each jar given after the output directory into it, sending .class entries through
 * rewriteClass and passing all other entries through unchanged. rewriteClass walks the constant
 * pool entry by entry, replaces both forms of the package name in UTF8 constants, and copies the
 * rest of the class byte for byte.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.zip.*;

/**
 * Makes the Kotlin compiler-plugin jars (built for kotlin-compiler-embeddable, which relocates
 * IntelliJ under org.jetbrains.kotlin.com.intellij) loadable by kotlin-maven-plugin, which runs the
 * unrelocated kotlin-compiler: every class-file UTF8 constant naming the relocated package is
 * rewritten to com.intellij. Usage: java Unshade.java OUT_DIR JAR...
 */
public class Unshade {
    static final String[][] FROM_TO = {
        {"org/jetbrains/kotlin/com/intellij/", "com/intellij/"},
        {"org.jetbrains.kotlin.com.intellij.", "com.intellij."},
    };

    public static void main(String[] args) throws IOException {
        Path out = Paths.get(args[0]);
        Files.createDirectories(out);
        for (int i = 1; i < args.length; i++) {
            Path in = Paths.get(args[i]);
            Path target = out.resolve(in.getFileName());
            // A target newer than its jar is kept; jars with the same file name share one target.
            if (Files.exists(target) && Files.getLastModifiedTime(target).compareTo(Files.getLastModifiedTime(in)) > 0) continue;
            try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(in));
                 ZipOutputStream zout = new ZipOutputStream(Files.newOutputStream(target))) {
                for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                    byte[] data = zin.readAllBytes();
                    if (e.getName().endsWith(".class")) data = rewriteClass(data);
                    // Only the name is carried over, so data is recompressed with the default
                    // method and other entry fields are dropped.
                    zout.putNextEntry(new ZipEntry(e.getName()));
                    zout.write(data);
                    zout.closeEntry();
                }
            }
        }
    }

    static byte[] rewriteClass(byte[] b) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
        ByteArrayOutputStream bos = new ByteArrayOutputStream(b.length);
        DataOutputStream out = new DataOutputStream(bos);
        // Magic number, minor and major version are copied as is; pool indexes run from 1 to
        // count-1, hence the loop start.
        out.writeInt(in.readInt());
        out.writeShort(in.readUnsignedShort());
        out.writeShort(in.readUnsignedShort());
        int count = in.readUnsignedShort();
        out.writeShort(count);
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1: {
                    // readUTF and writeUTF use the two-byte length prefix and modified UTF-8 of
                    // class files, so a shorter name gets a new length, and later parts refer to
                    // constants by index, not offset.
                    String s = in.readUTF();
                    for (String[] ft : FROM_TO) s = s.replace(ft[0], ft[1]);
                    out.writeUTF(s);
                    break;
                }
                case 3: case 4: out.writeInt(in.readInt()); break;
                // Long and double constants take two pool slots, so i advances once more.
                case 5: case 6: out.writeLong(in.readLong()); i++; break;
                case 7: case 8: case 16: case 19: case 20: out.writeShort(in.readUnsignedShort()); break;
                case 9: case 10: case 11: case 12: case 17: case 18:
                    out.writeShort(in.readUnsignedShort()); out.writeShort(in.readUnsignedShort()); break;
                case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
                // An unknown tag has no known length, so the jar stops with an exception.
                default: throw new IOException("constant pool tag " + tag);
            }
        }
        in.transferTo(out);
        out.flush();
        return bos.toByteArray();
    }
}
