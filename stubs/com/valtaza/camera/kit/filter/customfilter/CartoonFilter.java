package com.valtaza.camera.kit.filter.customfilter;

import com.otaliastudios.cameraview.filter.BaseFilter;

/**
 * Stand-in for the maker's camera kit cartoon filter (not served): a CameraView filter whose
 * shader posterises the colours (four levels a channel).
 */
public class CartoonFilter extends BaseFilter {
    private static final String FRAGMENT_SHADER = "#extension GL_OES_EGL_image_external : require\n"
            + "precision mediump float;\n"
            + "uniform samplerExternalOES sTexture;\n"
            + "varying vec2 " + DEFAULT_FRAGMENT_TEXTURE_COORDINATE_NAME + ";\n"
            + "void main() {\n"
            + "  vec4 color = texture2D(sTexture, " + DEFAULT_FRAGMENT_TEXTURE_COORDINATE_NAME + ");\n"
            + "  gl_FragColor = vec4(floor(color.rgb * 4.0) / 4.0 + 0.125, color.a);\n"
            + "}\n";

    @Override
    public String getFragmentShader() {
        return FRAGMENT_SHADER;
    }
}
