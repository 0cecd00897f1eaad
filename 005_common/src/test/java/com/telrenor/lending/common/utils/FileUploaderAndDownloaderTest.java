/*
 * Tests FileUploaderAndDownloader against a fake FTP server whose in-memory Unix file system holds
 * only /invoices at the start of each test. Each upload reads a local file: URL as its source,
 * uses the pv account and writes under invoices/2026. The 2026 folder doesn't exist beforehand, so
 * the uploader has to create it. The tests then read the stored bytes straight from the fake file
 * system. One FTPClient serves every upload in a test, including both threads of the concurrent
 * test.
 */
package com.telrenor.lending.common.utils;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.apache.commons.net.ftp.FTPClient;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.mockftpserver.fake.FakeFtpServer;
import org.mockftpserver.fake.UserAccount;
import org.mockftpserver.fake.filesystem.DirectoryEntry;
import org.mockftpserver.fake.filesystem.FileEntry;
import org.mockftpserver.fake.filesystem.UnixFakeFileSystem;

class FileUploaderAndDownloaderTest {

  /**
   * Every source file holds these bytes, and each upload and download is compared against them
   * byte for byte.
   */
  private static final byte[] CONTENT = "%PDF-1.4 invoice".getBytes(StandardCharsets.UTF_8);

  @TempDir
  Path dir;

  private FakeFtpServer ftpServer;
  private UnixFakeFileSystem fileSystem;
  /**
   * A single client for the whole test instance, shared by both threads in the concurrent test.
   */
  private final FTPClient ftpClient = new FTPClient();
  private final FileUploaderAndDownloader uploader = new FileUploaderAndDownloader(ftpClient);

  @BeforeEach
  void startFtpServer() {
    fileSystem = new UnixFakeFileSystem();
    fileSystem.add(new DirectoryEntry("/invoices"));
    ftpServer = new FakeFtpServer();
    // Port 0 lets the server pick a free port; upload() reads the chosen one through
    // getServerControlPort.
    ftpServer.setServerControlPort(0);
    // The home directory is the root, so the uploader's folder list resolves to /invoices/2026.
    ftpServer.addUserAccount(new UserAccount("pv", "secret", "/"));
    ftpServer.setFileSystem(fileSystem);
    ftpServer.start();
  }

  @AfterEach
  void stopFtpServer() {
    ftpServer.stop();
  }

  @Test
  void downloadsTheFileBehindTheUrlToThePathGiven() throws IOException {
    String target = dir.resolve("copy/invoice.pdf").toString();

    // The method returns the target path it was given, and the missing copy folder gets created on
    // the way.
    assertEquals(target, uploader.downloadFileFromUrlAndGetFilePath(sourceUrl(), target));
    assertArrayEquals(CONTENT, Files.readAllBytes(Path.of(target)));
  }

  @Test
  void uploadsUnderTheFolderHierarchyMakingMissingFoldersAndDeletesTheLocalCopy()
      throws IOException {
    assertTrue(upload("invoice.pdf"));

    assertArrayEquals(CONTENT, remoteBytes("/invoices/2026/invoice.pdf"));
    // The uploader keeps its local copy in the working directory under the FTP file name and
    // removes it afterwards.
    assertFalse(new File("invoice.pdf").exists());
    // The connection is closed once the upload is done.
    assertFalse(ftpClient.isConnected());
  }

  @Test
  void uploadsOneAtATimeWhenCalledFromTwoThreads() throws Exception {
    ExecutorService threads = Executors.newFixedThreadPool(2);
    try {
      Future<Boolean> first = threads.submit(() -> upload("first.pdf"));
      Future<Boolean> second = threads.submit(() -> upload("second.pdf"));
      // Both uploads must return true; first.get() waits for the first upload before second.get()
      // is read.
      assertTrue(first.get() && second.get());
    } finally {
      threads.shutdown();
    }
    assertArrayEquals(CONTENT, remoteBytes("/invoices/2026/first.pdf"));
    assertArrayEquals(CONTENT, remoteBytes("/invoices/2026/second.pdf"));
  }

  @Test
  void uploadsANameThatIsNoPdfThenRefusesToDeleteIt() throws IOException {
    try {
      // The upload succeeds before the exception, as the remote bytes checked below show; the
      // exception comes from the step that deletes the local copy.
      assertThrows(IllegalArgumentException.class, () -> upload("notes.txt"));
      assertArrayEquals(CONTENT, remoteBytes("/invoices/2026/notes.txt"));
      // The connection is closed even though the call threw.
      assertFalse(ftpClient.isConnected());
    } finally {
      // The refused delete leaves notes.txt in the working directory, so the test removes it
      // itself.
      Files.deleteIfExists(Path.of("notes.txt"));
    }
  }

  private Boolean upload(String ftpFileName) throws IOException {
    return uploader.uploadToFtp("pv", "secret", "127.0.0.1", ftpServer.getServerControlPort(),
        sourceUrl(), ftpFileName, Arrays.asList("invoices", "2026"));
  }

  /**
   * Writes CONTENT to source.pdf in the temp folder on each call and returns its file: URL, so
   * every upload and download reads the same bytes.
   */
  private String sourceUrl() throws IOException {
    Path source = Files.write(dir.resolve("source.pdf"), CONTENT);
    return source.toUri().toURL().toString();
  }

  private byte[] remoteBytes(String path) throws IOException {
    // Reads what the uploader stored directly from the fake file system, without opening another
    // FTP session.
    try (InputStream input = ((FileEntry) fileSystem.getEntry(path)).createInputStream()) {
      return input.readAllBytes();
    }
  }
}
