/*
 * Streams every entry of the input jar into a temporary jar, skipping names under META-INF/ that
 * end in .kotlin_module, then moves the temporary jar over the output. STORED entries need size,
 * compressed size and CRC before they are written, so each entry is read fully into memory first.
 */
import java.io.*;
import java.nio.file.*;
import java.util.zip.*;

/**
 * Copies the android-all jar without its META-INF/*.kotlin_module files, whose Kotlin 1.9
 * metadata Kotlin 1.7 cannot read. Only kotlinc uses the copy. Entries are written STORED.
 * Usage: java StripKotlinModules.java IN_JAR OUT_JAR
 */
public class StripKotlinModules {
    public static void main(String[] args) throws IOException {
        Path in = Paths.get(args[0]), outPath = Paths.get(args[1]);
        // Skips the copy when the output is newer than the input; equal times copy again.
        if (Files.exists(outPath) && Files.getLastModifiedTime(outPath).compareTo(Files.getLastModifiedTime(in)) > 0) return;
        Files.createDirectories(outPath.getParent());
        Path tmp = outPath.resolveSibling(outPath.getFileName() + ".tmp");
        try (ZipInputStream zin = new ZipInputStream(new BufferedInputStream(Files.newInputStream(in), 1 << 16));
             ZipOutputStream zout = new ZipOutputStream(new BufferedOutputStream(Files.newOutputStream(tmp), 1 << 16))) {
            zout.setMethod(ZipOutputStream.STORED);
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                String name = e.getName();
                if (name.startsWith("META-INF/") && name.endsWith(".kotlin_module")) continue;
                byte[] data = zin.readAllBytes();
                ZipEntry o = new ZipEntry(name);
                CRC32 crc = new CRC32();
                crc.update(data);
                o.setSize(data.length);
                o.setCompressedSize(data.length);
                o.setCrc(crc.getValue());
                zout.putNextEntry(o);
                zout.write(data);
                zout.closeEntry();
            }
        }
        // Moving only after both streams close means a failed run leaves the earlier output rather
        // than a half-written jar.
        Files.move(tmp, outPath, StandardCopyOption.REPLACE_EXISTING);
    }
}
