import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

/**
 * Mirrors a source root as a tree of symbolic links, leaving out the files that the list names
 * (one glob a line, relative to the root; # starts a comment). Both compilers read the mirror, so
 * a file comes into the build by taking its line off the list.
 * Usage: java SourceSet.java SOURCE_ROOT EXCLUDE_LIST OUT_DIR
 */
public class SourceSet {
    public static void main(String[] args) throws IOException {
        Path root = Paths.get(args[0]).toAbsolutePath(), out = Paths.get(args[2]);
        List<PathMatcher> excluded = new ArrayList<>();
        for (String line : Files.readAllLines(Paths.get(args[1]))) {
            line = line.replaceAll("#.*", "").trim();
            if (!line.isEmpty()) excluded.add(FileSystems.getDefault().getPathMatcher("glob:" + line));
        }
        if (Files.exists(out)) {
            try (Stream<Path> s = Files.walk(out)) {
                for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
            }
        }
        try (Stream<Path> s = Files.walk(root)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path rel = root.relativize(f);
                if (excluded.stream().anyMatch(m -> m.matches(rel))) continue;
                Path link = out.resolve(rel);
                Files.createDirectories(link.getParent());
                Files.createSymbolicLink(link, f);
            }
        }
    }
}
