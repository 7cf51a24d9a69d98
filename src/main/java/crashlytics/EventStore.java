/*
 * Persists crash-report session events as UTF-8 JSON files and keeps each session's event count
 * within a configured limit. persistEvent encodes an event, writes it under a name built from an
 * in-memory counter, then lists the session's event files, orders them by that counter with
 * NameComparator and deletes the lowest-numbered ones. The other methods list report files and
 * session directories from the shared FileStore, and read, write or delete files.
 */
package crashlytics;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NavigableSet;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;

import jsonencoding.JsonEncoder;
import jsonencoding.JsonEncoderConfig;
import jsonencoding.JsonEncoderContext;

import report.SessionEvent;

import settings.SettingsController;
import settings.SettingsProvider;

import transform.ReportJsonTransform;

import util.Strings;

public final class EventStore {
    public static final Charset utf8Charset = Charset.forName("UTF-8");
    // Length of "event" plus the zero-padded counter at the start of an event file name
    public static final int prefixLength;
    public static final ReportJsonTransform encoder;
    public static final FileComparator fileComparator;
    public static final StringComparator stringComparator;
    /**
     * Shared by all calls on this instance; getAndIncrement gives each event a distinct number
     * even across threads, starting again at 0 for each new instance.
     */
    public final AtomicInteger eventCounter;
    public final FileStore fileStore;
    public final SettingsProvider settings;

    static {
        prefixLength = 15;
        encoder = new ReportJsonTransform();
        fileComparator = new FileComparator();
        stringComparator = new StringComparator();
    }

    public EventStore(FileStore fileStore, SettingsController settings) {
        super();
        this.eventCounter = new AtomicInteger(0);
        this.fileStore = fileStore;
        this.settings = settings;
    }

    /**
     * Each file gets one delete attempt, and a failed delete is not reported.
     */
    public static void deleteFiles(List<File> list) {
        Iterator<File> iterator = list.iterator();
        while (iterator.hasNext()) {
            iterator.next().delete();
        }
    }

    public static String readFile(File file) throws IOException {
        // Reads 8 KB chunks until read returns -1 at end of file, then decodes all bytes at once,
        // so a multibyte character split across chunks still decodes correctly.
        byte[] buf = new byte[8192];
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (FileInputStream fileInputStream = new FileInputStream(file)) {
            while (true) {
                int bytesRead = fileInputStream.read(buf);
                if (bytesRead <= 0) {
                    return new String(out.toByteArray(), utf8Charset);
                }
                out.write(buf, 0, bytesRead);
            }
        }
    }

    public static void writeFile(File file, String content)
            throws IOException {
        // Closing the writer flushes its buffered text; a write or close failure goes to the
        // caller.
        try (OutputStreamWriter outputStreamWriter = new OutputStreamWriter(new FileOutputStream(file),
                utf8Charset)) {
            outputStreamWriter.write(content);
        }
    }

    public final ArrayList listAllFiles() {
        ArrayList<File> files = new ArrayList<>();
        FileStore store = this.fileStore;
        // Priority and native reports are merged and sorted together, then regular reports are
        // sorted alone and appended, so every regular report comes after both other kinds whatever
        // the comparator does.
        files.addAll(FileStore.toList(store.priorityReportsDir.listFiles()));
        files.addAll(FileStore.toList(store.nativeReportsDir.listFiles()));
        FileComparator comparator = fileComparator;
        Collections.sort(files, comparator);
        List<File> reports = FileStore.toList(store.reportsDir.listFiles());
        Collections.sort(reports, comparator);
        files.addAll(reports);
        return files;
    }

    public final NavigableSet listSessionIds() {
        // Names are sorted in natural string order and returned reversed, so ids "a", "c", "b"
        // come back as c, b, a.
        return new TreeSet(FileStore.toList(this.fileStore.sessionsDir.list())).descendingSet();
    }

    public final void persistEvent(SessionEvent event, String sessionId, boolean isHighPriority) {
        FileStore store = this.fileStore;
        // The retention limit is the current settings' maxEvents, read once before anything is
        // written.
        int maxCompleteSessionsCount = ((SettingsController) this.settings).currentSettings.get().sessionData.maxEvents;

        JsonEncoder jsonEncoder = ReportJsonTransform.encoder;
        StringWriter writer = new StringWriter();
        try {
            JsonEncoderConfig config = jsonEncoder.config;
            JsonEncoderContext context = new JsonEncoderContext(writer,
                    config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues);
            context.add(event);
            context.unnest();
            context.jsonWriter.flush();
        } catch (IOException ignored) {
        }
        // If encoding threw an IOException, this holds only the text written before it, and that
        // partial text is still saved.
        String preparedEvent = writer.toString();
        int eventNumber = this.eventCounter.getAndIncrement();
        // For counter 42 the format gives "0000000042", so the name starts "event0000000042", the
        // 15 characters NameComparator compares; a high-priority event adds a trailing underscore
        // outside those 15 characters.
        String eventFileName = Strings.concat("event",
                String.format(Locale.US, "%010d", eventNumber), isHighPriority ? "_" : "");

        try {
            File file = store.getSessionFile(sessionId, eventFileName);
            writeFile(file, preparedEvent);
        } catch (IOException writeError) {
            // A failed write is only logged; trimming below still runs.
            Log.w("FirebaseCrashlytics",
                    "Could not persist event for session " + sessionId, writeError);
        }

        EventFileFilter eventFilter = new EventFileFilter();
        File sessionDir = new File(store.sessionsDir, sessionId);
        // The directory is created first so the listing below reads an existing directory even
        // when the write failed.
        sessionDir.mkdirs();
        List<File> events = FileStore.toList(sessionDir.listFiles(eventFilter));
        // Ascending by counter prefix, so the lowest-numbered events come first and are deleted
        // first.
        Collections.sort(events, new NameComparator(0));

        // Delete the oldest events until only the allowed number remains
        int numToRetain = maxCompleteSessionsCount;
        int numEvents = events.size();
        Iterator<File> filesIterator = events.iterator();
        while (filesIterator.hasNext()) {
            File eventFile = filesIterator.next();
            // With maxEvents 8 and 10 files, the first two are deleted and the loop returns at the
            // third; a limit at or above the count deletes nothing.
            if (numEvents <= numToRetain) {
                return;
            }
            FileStore.recursiveDelete(eventFile);
            numEvents--;
        }
    }
}
