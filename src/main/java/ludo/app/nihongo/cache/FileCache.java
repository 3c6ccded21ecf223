/*
 * Manages app-private files under the Context files directory: phrase archives are unzipped into a
 * phrase folder, downloads are written into a minna folder, and resolvePath rebuilds such paths
 * from a folder and file name. downloadFile returns a cold Observable, so nothing is written until
 * it is subscribed, and each subscription writes the file again.
 */
package ludo.app.nihongo.cache;

import android.content.Context;

import ludo.app.nihongo.utils.Unzipper;

import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.Okio;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

public class FileCache {
    private Context context;

    @Inject
    public FileCache(Context context) {
        this.context = context;
    }

    public boolean fileExists(String path) {
        File file = new File(path);
        return file.exists();
    }

    public void unzipPhrase(String filename) {
        // java.io.File drops the trailing slash, so a files directory of /f gives /f/phrase.
        String basePath = new File(context.getFilesDir().getAbsolutePath() + "/phrase/").toString();
        try {
            Unzipper unzipper = new Unzipper(filename, basePath);
            unzipper.extract();
        } catch (Exception e) {
            // Any failure while building or running the Unzipper surfaces as an unchecked
            // exception with a fixed message.
            throw new RuntimeException("Unzip fail!");
        }
    }

    public Observable<String> downloadFile(Response<ResponseBody> body, String destination) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    File folder = new File(context.getFilesDir().getAbsolutePath() + "/minna");
                    folder.mkdir();
                    File file = new File(context.getFilesDir().getAbsolutePath()
                        + "/minna/" + destination);

                    BufferedSink sink =  Okio.buffer(Okio.sink(file));
                    sink.writeAll(body.body().source());
                    sink.close();
                    // Emits the absolute path of the written file, the same string
                    // resolvePath("minna", destination) returns.
                    subscriber.onNext(file.toString());
                    subscriber.onCompleted();
                } catch (IOException e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        });
    }

    public String resolvePath(String folder, String filename) {
        return new File(context.getFilesDir().getAbsolutePath()
            + "/" + folder + "/" + filename).toString();
    }

    public void deleteFile(String path) {
        File file = new File(path);
        // Missing files are ignored.
        if (file.exists()) file.delete();
    }
}
