package flc.ast.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;

import flc.ast.R;

import java.io.File;

import stark.common.basic.utils.FileUtil;

/**
 * The camera of the cartoon page: a preview and a shutter; each photo is saved into /myCamera,
 * the folder the album lists.
 */
public class CameraActivity extends AppCompatActivity {
    /** Set to false by the cartoon page before each launch; nothing here reads it. */
    public static boolean style;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);
        CameraView cameraView = findViewById(R.id.cameraView);
        cameraView.setLifecycleOwner(this);
        cameraView.addCameraListener(new CameraListener() {
            @Override
            public void onPictureTaken(@NonNull PictureResult result) {
                result.toFile(new File(FileUtil.generateFilePath("/myCamera", ".jpg")),
                        file -> ToastUtils.showShort(file == null ? R.string.cartoon_save_failed : R.string.camera_saved));
            }
        });
        findViewById(R.id.ivShutter).setOnClickListener(v -> cameraView.takePicture());
    }
}
