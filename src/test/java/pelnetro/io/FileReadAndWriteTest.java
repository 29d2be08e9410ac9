/*
 * Tests two file helpers. A file is read into a text pane and must come back complete. A saver
 * made for write mode 1 must print what it is given to standard output.
 */
package pelnetro.io;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Reading a file into a text pane, and the saver of a write mode without a file.
 */
class FileReadAndWriteTest {

    static final String Copyright = "\u00a9  J Doe";

    @Test
    void aFileLongerThanTheBufferIsReadIntoTheTextPaneWhole(@TempDir Path dir) throws Exception {
        // A four-character header plus 400 copies of a four-character row gives 1604 characters.
        String text = "x,y\n" + "1,2\n".repeat(400);
        Path file = Files.writeString(dir.resolve("data.csv"), text);
        assertEquals(text, FileOpener.readFileUsingTextPane(file.toFile(), Copyright).getText());
    }

    @Test
    void theSaverOfWriteModeOneWritesToStandardOutput() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        try {
            // Standard output is redirected into a buffer with auto-flush on, so the text is
            // captured.
            System.setOut(new PrintStream(written, true));
            FileSaver.create(1, Copyright).write("abc");
        } finally {
            // Standard output is restored even if the write throws.
            System.setOut(out);
        }
        // Nothing is added after the text, not even a line ending.
        assertEquals("abc", written.toString());
    }
}
