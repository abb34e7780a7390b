/*
 * Unpacks a ZIP archive shipped as a classpath resource into a target directory. extract validates
 * the target and the resource, copies the resource to a file under the target, and writes each of
 * that copy's entries beneath the target. It then deletes the copy, or schedules its deletion at
 * JVM exit. I/O failures surface as RuntimeExceptions.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.Channels;
import java.nio.channels.FileChannel;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

public class XULRunnerZIPExtractor {

    public void extract(File targetDirectory, String resourcePath) {
        // Both checks run before anything is created, so a bad argument leaves the disk untouched.
        checkTargetDirectory(targetDirectory);
        checkResourceExists(resourcePath);

        createDirectory(targetDirectory);

        // The copy sits at targetDirectory/resourcePath. For example, "/x/y.zip" becomes
        // targetDirectory/x/y.zip, so that parent is made for createNewFile.
        File temporaryFile = new File(targetDirectory, resourcePath);
        try {
            createDirectory(temporaryFile.getParentFile());
            copyResource(resourcePath, temporaryFile);
            extractArchive(targetDirectory, temporaryFile);
        } catch (ZipException e) {
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            // Runs on success and failure alike, and if the copy cannot be deleted now it is
            // removed when the JVM exits.
            if (!temporaryFile.delete()) {
                temporaryFile.deleteOnExit();
            }
        }
    }

    private void extractArchive(File targetDirectory, File archive) throws IOException {
        ZipFile zipFile = new ZipFile(archive);
        try {
            extractEntries(zipFile, targetDirectory);
        } finally {
            zipFile.close();
        }
    }

    private void checkTargetDirectory(File targetDirectory) {
        // A missing directory is accepted because extract creates it, and only an existing
        // non-directory is rejected.
        if (targetDirectory.exists() && !targetDirectory.isDirectory()) {
            throw new IllegalArgumentException("Cannot create directory to extract XULRunner. File with the same name already exists: " + targetDirectory.getAbsolutePath());
        }
    }

    private void checkResourceExists(String resourcePath) {
        // Class.getResource resolves a path starting with '/' from the classpath root, and any
        // other path relative to this class's package.
        if (getClass().getResource(resourcePath) == null) {
            throw new IllegalArgumentException("Cannot find file: " + resourcePath);
        }
    }

    private void copyResource(String resourcePath, File temporaryFile) throws IOException {
        // createNewFile returns false when a file already exists at that path, which stops the
        // copy.
        if (!temporaryFile.createNewFile()) {
            throw new RuntimeException("Cannot create file: " + temporaryFile.getAbsolutePath());
        }
        FileChannel outputChannel = new FileOutputStream(temporaryFile).getChannel();
        // Opened only once the copy can be written, so a failure above leaves no stream open.
        InputStream inputStream = getClass().getResourceAsStream(resourcePath);
        try {
            transfer(inputStream, outputChannel);
        } finally {
            inputStream.close();
            outputChannel.close();
        }
    }

    private void extractEntries(ZipFile zipFile, File targetDirectory) throws IOException {
        Enumeration entries = zipFile.entries();
        while (entries.hasMoreElements()) {
            ZipEntry zipEntry = (ZipEntry) entries.nextElement();
            // Each entry name is a path relative to the target, so "a/b.txt" becomes
            // targetDirectory/a/b.txt.
            File targetFile = new File(targetDirectory, zipEntry.getName());
            if (zipEntry.isDirectory()) {
                createDirectory(targetFile);
            } else {
                // FileOutputStream overwrites an existing file but needs its parent to exist, so a
                // file entry relies on its directory having been made already.
                FileChannel outputChannel = new FileOutputStream(targetFile).getChannel();
                InputStream inputStream = zipFile.getInputStream(zipEntry);
                try {
                    try {
                        transfer(inputStream, outputChannel);
                    } finally {
                        inputStream.close();
                        outputChannel.close();
                    }
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }

    @SuppressWarnings({"ResultOfMethodCallIgnored"})
    private void createDirectory(File directory) {
        // Does nothing when the path exists. Otherwise mkdirs makes every missing parent, and a
        // false result counts as failure.
        if (!directory.exists() && !directory.mkdirs()) {
            throw new RuntimeException("Cannot create directory: " + directory.getPath());
        }
    }

    private void transfer(InputStream inputStream, FileChannel outputChannel)
            throws IOException {
        // Copies as many bytes as available() reports before the copy, writing from file position
        // 0. Callers close the stream.
        outputChannel.transferFrom(Channels.newChannel(inputStream), 0, inputStream.available());
    }
}
