/*
 * Treats a file as a list of byte lines, indexing each line's start and end offsets once when it
 * is opened. After that it can read a line, replace the last line, append a line or drop leading
 * lines. open scans the whole file and fills the span list; size, readLine and the write methods
 * rely on that list and the ready flag. Each write ends by calling close, which clears the spans
 * and the flag, so open must run again before the next read or write. Most failures log and return
 * an empty array, zero or false, while append and overwriteLast rethrow any error unchecked.
 */
package com.qihoo.sdk.report.payload;

import android.util.Log;

import com.qihoo.sdk.report.QHStatAgent;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;

/**用于按行读取文件
 *
 */
public class LineFile {
    /**
     * A line longer than this many bytes is read back as an empty array.
     */
    private long maxLineBytes = 20480L;
    /**
     * One span per line, in file order. close empties the list and open rebuilds it.
     */
    private List<LineSpan> lines = new ArrayList<>(64);
    private String path = "";
    private RandomAccessFile file = null;
    /**
     * True only after open has finished its scan without an exception.
     */
    private boolean ready = false;

    public LineFile(String path) {
        this.path = path;
        open();
    }

    public void open() {
        close();
        try {
            File filePath = new File(this.path);
            if (!filePath.getParentFile().exists()) {
                filePath.getParentFile().mkdirs();
            }
            if (!filePath.exists()) {
                Logger.log("LineFile", "开始创建文件" + this.path);
                try {
                    filePath.createNewFile();
                    Logger.log("LineFile", "文件" + this.path + "创建成功");
                } catch (IOException e) {
                    Logger.logError("LineFile", "", e);
                }
            }
            // Mode "rws" makes each write reach storage, together with the file metadata, before
            // the call returns.
            file = new RandomAccessFile(path, "rws");
            long lineStart = file.getFilePointer();
            // isStart keeps only the first terminator of a line as its end. With a CRLF pair, the
            // line ends at the carriage return and the next line starts after the newline.
            boolean isStart = true;
            while (true) {
                int c = file.read();
                if (c == -1) {
                    break;
                }
                if ((c == '\n' || c == '\r') && isStart) {
                    long lineEnd = file.getFilePointer() - 1;
                    lines.add(new LineSpan(lineStart, lineEnd));
                    isStart = false;
                }
                if (c == '\n') {
                    lineStart = file.getFilePointer();
                    isStart = true;
                }
            }
            // The last span runs to the end of the file, so a trailing newline yields a final
            // empty span. For example, "a\nbc" gives spans (0,1) and (2,4), and "a\r\n" gives
            // (0,1) and (3,3).
            lines.add(new LineSpan(lineStart, file.getFilePointer()));
            ready = true;
        } catch (Exception e) {
            ready = false;
            Logger.logError("LineFile", "", e);
        }
    }

    public int size() {
        int size = 0;
        try {
            if (!ready) {
                if (QHStatAgent.isLoggingEnabled()) {
                    Log.w("LineFile", "isReady=false");
                }
            } else {
                // An empty file still holds one span (0,0) from open, so the file length is
                // checked in order to report zero lines.
                if (file.length() != 0) {
                    size = lines.size();
                }
            }
        } catch (Exception e) {
            Logger.logError("LineFile", "", e);
        }
        return size;
    }

    public byte[] readLine(int index) {
        byte[] bytes;
        try {
            if (!ready) {
                if (QHStatAgent.isLoggingEnabled()) {
                    Log.w("LineFile", "isReady=false");
                }
                return new byte[0];
            }
            // An index out of range throws here and is caught below, which returns an empty array.
            LineSpan span = lines.get(index);
            long position = span.start;
            // The span end is exclusive, so span (2,4) reads two bytes.
            int length = (int) (span.end - position);
            if (length > maxLineBytes) {
                return new byte[0];
            }
            bytes = new byte[length];
            file.seek(position);
            file.read(bytes, 0, length);
        } catch (OutOfMemoryError e) {
            bytes = new byte[0];
            Logger.logError("LineFile", "", e);
        } catch (Exception e) {
            bytes = new byte[0];
            Logger.logError("LineFile", "", e);
        }

        return bytes;
    }

    public byte[] readLast() {
        // With no lines the index is clamped to 0, which reads the empty span of an empty file.
        int index = size() - 1;
        index = index < 0 ? 0 : index;
        return readLine(index);
    }

    public boolean overwriteLast(byte[] content) {
        try {
            if (!ready) {
                if (QHStatAgent.isLoggingEnabled()) {
                    Log.w("LineFile", "isReady=false");
                }
                return false;
            }
            // The file is cut at the start of the last line and the content is written there,
            // replacing that line. For an empty file, the write starts at offset 0.
            int index = size() - 1;
            index = index < 0 ? 0 : index;
            LineSpan span = lines.get(index);
            long position = span.start;
            file.setLength(position);
            file.seek(position);
            file.write(content);
            close();
            return true;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public boolean append(byte[] content) {
        try {
            if (!ready) {
                if (QHStatAgent.isLoggingEnabled()) {
                    Log.w("LineFile", "isReady=false");
                }
                return false;
            }
            file.seek(file.length());
            // A separating newline is written only when the file already has bytes, so the first
            // line has nothing before it.
            if (file.length() > 0) {
                file.write('\n');
            }
            file.write(content);
            // After this close the object is not ready until open is called again.
            close();
            return true;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public boolean removeLine(int index) {
        if (!ready) {
            if (QHStatAgent.isLoggingEnabled()) {
                Log.w("LineFile", "isReady=false");
            }
            return false;
        }
        // An index at or past the line count deletes the whole file.
        if (index >= lines.size()) {
            close();
            File filePath = new File(path);
            filePath.delete();
            return true;
        }
        // Everything from the start of the given line to the end of the file is copied to a
        // temporary file. Lines before the index are dropped and the line at the index is kept.
        // For example, with spans (0,1) and (2,4), index 1 leaves "bc".
        long posStart = lines.get(index).start;
        String targetFilePath = path + ".tmp";
        File targetFile = new File(targetFilePath);
        if (targetFile.exists()) {
            targetFile.delete();
        }
        try {
            targetFile.createNewFile();
        } catch (IOException e) {
            Logger.logError("LineFile", "", e);
        }
        OutputStream targetFileStream = null;
        try {
            targetFileStream = new FileOutputStream(targetFile, true);
        } catch (FileNotFoundException e) {
            Logger.logError("LineFile", "", e);
        }
        boolean copyFinished = false;
        if (targetFileStream != null) {
            try {
                byte[] buf = new byte[1024];
                this.file.seek(posStart);
                int len;
                while ((len = this.file.read(buf)) != -1) {
                    targetFileStream.write(buf, 0, len);
                }
                copyFinished = true;
            } catch (IOException e) {
                Logger.logError("LineFile", "", e);
            } finally {
                try {
                    targetFileStream.close();
                } catch (IOException e) {
                    Logger.logError("LineFile", "", e);
                }
            }
            // The original file is replaced only after a complete copy. If deleting the original
            // fails, the temporary file stays and the original is kept.
            if (copyFinished) {
                close();
                File sourceFile = new File(path);
                if (sourceFile.delete()) {
                    targetFile.renameTo(sourceFile);
                }
            }
        }
        return true;
    }

    public void close() {
        try {
            if (file != null) {
                file.close();
                file = null;
            }
            lines.clear();
        } catch (Exception e) {
            Logger.logError("LineFile", "", e);
        }
        ready = false;
    }

    @Override
    protected void finalize() {
        try {
            super.finalize();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * 重新抛出受检异常而无需声明
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased, so any Throwable, checked or not, leaves this
        // method unchanged. The RuntimeException return type lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }

    /**
     * 记录文件行偏移位置区间
     *
     */
    private class LineSpan {
        /**
         * Both offsets are absolute file positions: start is the first byte of the line, and end
         * is the position of its terminator or the file length.
         */
        public LineSpan(long start, long end) {
            this.start = start;
            this.end = end;
        }

        public long start;
        public long end;
    }
}
