/*
 * Copies a file from a URL to a local file and then stores it on an FTP server through the one
 * injected FTPClient. uploadToFtp logs in, gets a local name from makeFileName and downloads the
 * file. It then enters or creates the remote folders with goToDirectory, stores the file and
 * deletes the local copy with deleteFileAtPath. The client connects and disconnects within each
 * call, so no session is kept between uploads.
 */
package com.telrenor.lending.common.utils;

import com.codahale.metrics.annotation.ExceptionMetered;
import com.codahale.metrics.annotation.Timed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class FileUploaderAndDownloader {

  private static final Logger log = LoggerFactory.getLogger(FileUploaderAndDownloader.class);

  private FTPClient pvFtpClient;

  /**
   * Both timeouts are in milliseconds (20 seconds) for the URL download, and they are static, so
   * every instance uses the same values.
   */
  private static Integer connectionTimeout = 20000;
  private static Integer readTimeout = 20000;

  @Autowired
  public FileUploaderAndDownloader(FTPClient ftpClient) {
    pvFtpClient = ftpClient;
  }

  @Timed(name = "file.downloader.stream.timer")
  @ExceptionMetered(name = "file.downloader.stream.exception")
  public String downloadFileFromUrlAndGetFilePath(String resourceUrl, String fileName)
      throws IOException {

    log.info("Trying to download file from url: {}", resourceUrl);
    // Creates missing parent directories and overwrites any existing file, and the method returns
    // the fileName argument unchanged.
    FileUtils.copyURLToFile(new URL(resourceUrl), new File(fileName), connectionTimeout,
        readTimeout);
    return fileName;
  }

  @Timed(name = "ftpUpload.timer")
  @ExceptionMetered(name = "ftpUpload.metered")
  public synchronized Boolean uploadToFtp(
      String userName,
      String password,
      String hostname,
      Integer defaultPort,
      String resourceUrl,
      String ftpFileName,
      List<String> folderHierarchy)
      throws IOException {
    String downloadedFilePath = null;
    try {
      // The client instance is shared by this component, so uploads run one at a time.
      pvFtpClient.connect(hostname, defaultPort);
      pvFtpClient.login(userName, password);
      // Binary mode keeps the bytes unchanged, and in passive mode the client opens the data
      // connection.
      pvFtpClient.setFileType(FTP.BINARY_FILE_TYPE);
      pvFtpClient.enterLocalPassiveMode();
      Boolean isUploadDone = false;

      // The local copy takes only the last path segment, so "in/docs/a.pdf" gives "a.pdf".
      // storeFile below still uses the full ftpFileName, relative to the folder that goToDirectory
      // reached.
      String localFilePath = makeFileName(ftpFileName);
      localFilePath = downloadFileFromUrlAndGetFilePath(resourceUrl, localFilePath);
      // The catch block uses this to remove the download if a later step fails.
      downloadedFilePath = localFilePath;

      goToDirectory(pvFtpClient, folderHierarchy);
      try (InputStream input = new FileInputStream(new File(localFilePath))) {
        log.info("Attempting file upload, path: {}", localFilePath);
        // False means the server refused the file; the local copy is still deleted and false is
        // returned.
        isUploadDone = pvFtpClient.storeFile(ftpFileName, input);
        log.info("FTP upload status: {}", isUploadDone);
      }
      deleteFileAtPath(localFilePath);
      pvFtpClient.logout();
      return isUploadDone;
    } catch (IOException e) {
      // Only IOException triggers logout and the removal of the local copy; the connection is
      // closed on every path.
      if (downloadedFilePath != null) {
        FileUtils.deleteQuietly(new File(downloadedFilePath));
      }
      if (pvFtpClient.isConnected()) {
        pvFtpClient.logout(); // if exception occurs log out from ftp server
      }
      throw e;
    } finally {
      pvFtpClient.disconnect();
    }
  }

  protected void goToDirectory(FTPClient pvFtpClient, List<String> folderHierarchy)
      throws IOException {
    // Each folder is entered relative to the one before it, so ["docs", "pdf"] ends in docs/pdf,
    // and an empty list stays in the login directory.
    for (String folder : folderHierarchy) {
      Boolean directoryExists = pvFtpClient.changeWorkingDirectory(folder);
      // A missing folder is created and then entered. If either step fails, IOException is thrown
      // and the client stays in the last folder it reached.
      if (!directoryExists) {

        Boolean createDirPossible = pvFtpClient.makeDirectory(folder);
        if (!createDirPossible) {
          log.error("Unable to create remote directory at ftp server: {}", folder);
          throw new IOException("Unable to create remote directory" + folder);
        }

        Boolean changeDirectory = pvFtpClient.changeWorkingDirectory(folder);
        if (!changeDirectory) {
          log.error("Unable to change directory at ftp server: {}", folder);
          throw new IOException("Unable to change remote directory" + folder);
        }
      }
    }
  }

  private void deleteFileAtPath(String localFilePath) throws IOException {
    try {
      // The test is case-sensitive on the last four characters, so "a.PDF" is rejected.
      if (!localFilePath
          .substring(localFilePath.length() - 4, localFilePath.length())
          .equals(".pdf")) {
        String message = "File being deleted is not a document";
        log.error(message + "file name: {}", localFilePath);
        throw new IllegalArgumentException(message);
      }
      File file = new File(localFilePath);
      // A path ending in ".pdf" could still be a directory, and forceDelete would delete it
      // recursively.
      if (file.isDirectory()) {
        String message = "Exception occurred: Directory was being deleted!";
        log.error(message);
        throw new IllegalArgumentException(message);
      }
      FileUtils.forceDelete(file);
    } catch (IOException e) {
      log.error("Unable to delete file");
      throw e;
    }
  }

  protected String makeFileName(String ftpFilePath) {
    // split drops trailing empty strings, so "a/b/" gives "b", and a name without a slash comes
    // back unchanged.
    List<String> pathSegments = Arrays.asList(ftpFilePath.split("/"));
    return pathSegments.get(pathSegments.size() - 1);
  }

  public void setPvFtpClient(final FTPClient pvFtpClient) {
    this.pvFtpClient = pvFtpClient;
  }
}
