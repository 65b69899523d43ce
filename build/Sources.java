import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

/**
 * Build helper, run by exec-maven-plugin as a single-file Java program before the compilers.
 * Copies the .java and .kt files of each source root into one directory, leaving out the files named in the
 * exclude list, so that kotlinc and javac see the same set of sources.
 *
 * usage: Sources EXCLUDED_LIST OUT_DIR ROOT...   (list: one path per line, relative to the project root;
 *   '#' starts a comment; a line ending in '/' names a whole folder; stubs/server is the stand-in backend,
 *   compiled with the tests, never into the app)
 */
public class Sources {
  public static void main(String[] args) throws IOException {
    Path base = Paths.get(args[0]).toAbsolutePath().getParent().getParent();
    List<String> excluded = new ArrayList<>();
    for (String line : Files.readAllLines(Paths.get(args[0]))) {
      String s = line.replaceAll("#.*", "").trim();
      if (!s.isEmpty()) excluded.add(s);
    }
    excluded.add("stubs/server/");
    Path out = Paths.get(args[1]);
    // the compiled classes of the last build go too, so that no class whose source is gone or left out still
    // satisfies a reference (build/AarRes.java puts the libraries' classes back right after)
    Path classes = out.getParent().getParent().resolve("classes");
    if (Files.exists(classes))
      try (Stream<Path> s = Files.walk(classes)) { for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x); }
    if (Files.exists(out))
      try (Stream<Path> s = Files.walk(out)) { for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x); }
    int copied = 0, left = 0;
    for (int i = 2; i < args.length; i++) {
      Path root = Paths.get(args[i]);
      if (!Files.isDirectory(root)) continue;
      List<Path> files;
      try (Stream<Path> s = Files.walk(root)) {
        files = s.filter(p -> p.toString().endsWith(".java") || p.toString().endsWith(".kt")).collect(Collectors.toList());
      }
      for (Path f : files) {
        String rel = base.relativize(f.toAbsolutePath()).toString().replace('\\', '/');
        if (excluded.stream().anyMatch(e -> e.endsWith("/") ? rel.startsWith(e) : rel.equals(e))) { left++; continue; }
        Path t = out.resolve(root.relativize(f));
        Files.createDirectories(t.getParent());
        Files.copy(f, t, StandardCopyOption.COPY_ATTRIBUTES);
        copied++;
      }
    }
    System.out.println("[Sources] " + copied + " files to compile, " + left + " left out by " + args[0]);
  }
}
