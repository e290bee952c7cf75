// Copies src/main/java (and stubs/java) to target/app-src, leaving out the files listed in build-excludes.txt
// (one path under src/main/java a line, `# reason` after it). Both compilers then build target/app-src.
//   java tools/FilterSources.java <project dir>
import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

/**
 * Reads the exclude set first, then empties the output tree, then copies both roots into it in
 * turn. Files.copy gets no REPLACE_EXISTING, so a stubs/java file whose relative path matches one
 * already copied from src/main/java makes the run throw FileAlreadyExistsException.
 */
public class FilterSources {
  public static void main(String[] args) throws IOException {
    Path base = Paths.get(args.length > 0 ? args[0] : ".").toAbsolutePath().normalize();
    Path out = base.resolve("target/app-src");
    Set<String> excluded = new HashSet<>();
    Path list = base.resolve("build-excludes.txt");
    if (Files.exists(list))
      for (String line : Files.readAllLines(list)) {
        // A trailing # comment and surrounding spaces are dropped, then the optional
        // src/main/java/ prefix, so "src/main/java/a/B.java # why" and "a/B.java" both give the
        // key a/B.java.
        String p = line.replaceAll("#.*", "").trim();
        if (!p.isEmpty()) excluded.add(p.replaceFirst("^src/main/java/", ""));
      }
    if (Files.exists(out))
      try (Stream<Path> s = Files.walk(out)) {
        // Reverse order puts each child before its parent, so every directory is already empty
        // when it is deleted.
        for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
      }
    int n = 0;
    for (String root : new String[] {"src/main/java", "stubs/java"}) {
      Path src = base.resolve(root);
      if (!Files.isDirectory(src)) continue;
      try (Stream<Path> s = Files.walk(src)) {
        for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
          // Forward slashes let the key match the exclude entries on Windows too.
          String rel = src.relativize(p).toString().replace('\\', '/');
          // Excludes apply only to src/main/java; every stubs/java file is always copied.
          if (root.equals("src/main/java") && excluded.contains(rel)) continue;
          Path dst = out.resolve(rel);
          Files.createDirectories(dst.getParent());
          Files.copy(p, dst);
          n++;
        }
      }
    }
    System.out.println("FilterSources: " + n + " files to target/app-src, " + excluded.size() + " left out");
  }
}
