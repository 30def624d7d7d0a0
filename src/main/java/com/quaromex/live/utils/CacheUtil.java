/*
 * Small storage helpers: strings saved to and read from app-private files, a random identifier
 * kept in a text file under the directory from StorageUtils.getUUIDDir, and an identifier read
 * from shared preferences under the key "uuidMac". The file-based getUUID returns something only
 * after saveUUID has created that file. Read and write failures are printed and become empty
 * strings or silent returns rather than exceptions.
 */
package com.quaromex.live.utils;

import android.content.Context;
import android.util.Log;

import com.zendeza.resources.util.SharedPreUtils;
import com.zendeza.resources.util.StorageUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.UUID;

public class CacheUtil {

    /**
     * Both names are resolved inside getFilesDir, and the result comes from renameTo, so false is
     * returned when, for example, the old file does not exist.
     */
    public static boolean renameFile(Context context,String oleName, String newName){
        File oleFile = new File(context.getFilesDir().getAbsolutePath()+"/"+oleName);
        File newFile = new File(context.getFilesDir().getAbsolutePath()+"/"+newName);
        return oleFile.renameTo(newFile);
    }

    /**
     * MODE_PRIVATE replaces any earlier content; exceptions are printed and swallowed, so the
     * caller cannot tell whether the write happened.
     */
    public static void saveCache(Context context, String cache, String saveName){
        try {
            FileOutputStream fileOutputStream = context.openFileOutput(saveName, Context.MODE_PRIVATE);
            fileOutputStream.write(cache.getBytes());
            fileOutputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String readCache(Context context, String fileName) {
        String result = "";
        try (FileInputStream fileInputStream = context.openFileInput(fileName)) {
            //获取文件长度
            int lenght = fileInputStream.available();
            byte[] buffer = new byte[lenght];
            fileInputStream.read(buffer);
            result = new String(buffer, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    public static void saveUUID(){
        String path = StorageUtils.getUUIDDir().getPath()+"/xb28fb0-12gaj2-13hdh";
        //目标路径 参数为:目标路径 要起的文件夹名
        File mediaStorageDir1 = new File(path);
        // The file is written only when the directory is absent, so an existing identifier is
        // never replaced; if the directory exists without the file, nothing is written.
        if (!mediaStorageDir1.exists()) {
            //创建文件夹
            mediaStorageDir1.mkdirs();
            //获取UUID
            String uuid = UUID.randomUUID().toString().replaceAll("-", "");
            //创建文件
            File file = new File(path+"/uuid.txt");
            if (!file.exists()) {
                try {
                    file.createNewFile();

                    FileWriter fileWriter = new FileWriter(file,false);
                    fileWriter.write(uuid);
                    fileWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static String getUUID(){
        String path = StorageUtils.getUUIDDir()+"/xb28fb0-12gaj2-13hdh";
        File mediaStorageDir1 = new File(path);
        if(mediaStorageDir1.exists()){
            // The first listed file is read, not uuid.txt by name; an absent or empty directory
            // yields the empty string.
            File[] files = mediaStorageDir1.listFiles();
            if(files.length<=0){
                return "";
            }else {
                return readTxtFile(files[0]);
            }
        }else {
            return "";
        }
    }

    public static String getUUID(Context context){
        String uuid = SharedPreUtils.getString(context,"uuidMac");
        // A null stored value is mapped to the empty string.
        if(uuid!=null){
            return uuid;
        }else {
            return "";
        }
    }

    /**
     * 读取txt文本
     * @param file 文件
     * @return 文件内容
     */
    public static String readTxtFile(File file) {
        StringBuilder result = new StringBuilder();
        try {
            InputStream is = new FileInputStream(file);
            InputStreamReader isReader = new InputStreamReader(is);
            BufferedReader reader = new BufferedReader(isReader);
            String str;
            // readLine drops line terminators, so multi-line files come back joined with no
            // separators.
            while ((str = reader.readLine()) != null){
                result.append(str);
            }
            is.close();
        }
        catch (FileNotFoundException e)
        {
            Log.d("TestFile", "The File doesn't not exist.");
        }
        catch (IOException e)
        {
            Log.d("TestFile", e.getMessage());
        }
        return result.toString();
    }

}
