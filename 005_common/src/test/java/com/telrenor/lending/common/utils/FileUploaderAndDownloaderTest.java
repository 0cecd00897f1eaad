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

  private static final byte[] CONTENT = "%PDF-1.4 invoice".getBytes(StandardCharsets.UTF_8);

  @TempDir
  Path dir;

  private FakeFtpServer ftpServer;
  private UnixFakeFileSystem fileSystem;
  private final FileUploaderAndDownloader uploader =
      new FileUploaderAndDownloader(new FTPClient());

  @BeforeEach
  void startFtpServer() {
    fileSystem = new UnixFakeFileSystem();
    fileSystem.add(new DirectoryEntry("/invoices"));
    ftpServer = new FakeFtpServer();
    ftpServer.setServerControlPort(0);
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

    assertEquals(target, uploader.downloadFileFromUrlAndGetFilePath(sourceUrl(), target));
    assertArrayEquals(CONTENT, Files.readAllBytes(Path.of(target)));
  }

  @Test
  void uploadsUnderTheFolderHierarchyMakingMissingFoldersAndDeletesTheLocalCopy()
      throws IOException {
    assertTrue(upload("invoice.pdf"));

    assertArrayEquals(CONTENT, remoteBytes("/invoices/2026/invoice.pdf"));
    assertFalse(new File("invoice.pdf").exists());
  }

  @Test
  void uploadsANameThatIsNoPdfThenRefusesToDeleteIt() throws IOException {
    try {
      assertThrows(IllegalArgumentException.class, () -> upload("notes.txt"));
      assertArrayEquals(CONTENT, remoteBytes("/invoices/2026/notes.txt"));
    } finally {
      Files.deleteIfExists(Path.of("notes.txt"));
    }
  }

  private Boolean upload(String ftpFileName) throws IOException {
    return uploader.uploadToFtp("pv", "secret", "127.0.0.1", ftpServer.getServerControlPort(),
        sourceUrl(), ftpFileName, Arrays.asList("invoices", "2026"));
  }

  private String sourceUrl() throws IOException {
    Path source = Files.write(dir.resolve("source.pdf"), CONTENT);
    return source.toUri().toURL().toString();
  }

  private byte[] remoteBytes(String path) throws IOException {
    try (InputStream input = ((FileEntry) fileSystem.getEntry(path)).createInputStream()) {
      return input.readAllBytes();
    }
  }
}
