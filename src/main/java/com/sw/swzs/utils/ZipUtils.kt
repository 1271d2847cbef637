/*
 * Copies a given file into a folder under the app's files directory, zips that folder into a
 * sibling archive, and registers the archive with the context's AssetManager through a
 * reflectively obtained declared method. addZipAsset drives the sequence. zipFolder opens the
 * archive stream, and addToZip walks the tree recursively, writing one entry per regular file. The
 * old copy and archive are deleted first, so each call rebuilds them. Any exception is rethrown
 * from the catch block.
 */
package com.sw.swzs.utils

import android.content.Context
import android.content.res.AssetManager
import com.sw.swzs.StringFog
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

object ZipUtils {



    @Throws(Exception::class)
    fun addZipAsset(context: Context, file: File) {
         try {
            if(file.exists()){
                StringFog.decrypt("", "")
                StringFog.decrypt("", "")
                val context_ =context
                // mkdirs creates both path levels at once, and its result is not checked.
                var folder = File(context_.filesDir, StringFog.decrypt("", "") + File.separator + StringFog.decrypt("", ""))
                if (!folder.exists()) {
                    folder.mkdirs()
                }
                var target=File(folder,file.name)

                // Deleting first keeps copyTo with overwrite=false from throwing. If the delete
                // fails, the next check skips the copy and the old content stays.
                if(target.exists()){
                    target.delete()
                }
                if(!target.exists()){
                    file.copyTo(target, overwrite = false)
                }

                // The archive sits in the folder's parent, so zipping the folder never includes
                // the archive itself.
                val zipDest=File(folder.parent ,file.name+StringFog.decrypt("", ""))
                if(zipDest.exists()){
                    zipDest.delete()
                }
                if(!zipDest.exists()){
                    // The archive holds every file currently in the folder, including ones left by
                    // earlier calls, with entry names prefixed by the folder's name.
                    zipFolder(folder,zipDest)
                }
                var assetsDir = context_.assets
                // getDeclaredMethod sees only methods declared on AssetManager itself, and
                // setAccessible allows invoking a non-public one. The returned value is converted
                // to a string and discarded.
                val addAssetPath = AssetManager::class.java.getDeclaredMethod(StringFog.decrypt("", ""), String::class.java)
                addAssetPath.setAccessible(true)
                val result = addAssetPath.invoke(assetsDir, zipDest.getAbsolutePath())
               if(result!=null){
                    StringFog.decrypt("", "")
                    result.toString()
                }

            }else{
                StringFog.decrypt("", "")
                StringFog.decrypt("", "")
            }


        }catch (e: Exception){
            StringFog.decrypt("", "")
            StringFog.decrypt("", "")+e.message
             throw  e
        }

    }

    @Throws(IOException::class)
    fun addToZip(fileToZip: File, fileName: String, zos: ZipOutputStream) {
        // A hidden directory is skipped along with everything beneath it.
        if (fileToZip.isHidden) {
            return
        }

        if (fileToZip.isDirectory) {
            // listFiles returns null on an I/O error, in which case the directory is silently
            // skipped. Empty directories produce no entry.
            val children = fileToZip.listFiles() ?: return
            for (child in children) {
                // Names are joined with "/" as the zip format expects, so folder "a" holding
                // "b.apk" yields entry "a/b.apk".
                addToZip(child, "$fileName/${child.name}", zos)
            }
        } else {
            FileInputStream(fileToZip).use { fis ->
                zos.putNextEntry(ZipEntry(fileName)) // Start a new entry for this file
                fis.copyTo(zos) // Copy the file data to the ZIP entry
            } // FileInputStream is automatically closed here
        }
    }


    @Throws(IOException::class)
    fun zipFolder(sourceFolder: File, zipFile: File) {
        // Closing the ZipOutputStream through use finishes the last entry and writes the central
        // directory, and it also closes the FileOutputStream.
        ZipOutputStream(FileOutputStream(zipFile)).use { zos ->
            addToZip(sourceFolder, sourceFolder.name, zos)
            StringFog.decrypt("", "")
            StringFog.decrypt("", "")
        } // zos is automatically closed here
    }


}
