package com.valtaza.cartoonavatarmaker.lib.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the maker's avatar library view (not served): draws the chosen part of each type in
 * layers, background first, each part of a coloured type filled with that type's colour.
 */
public class AvatarMakeView extends View {
    private static final AvatarPartType[] LAYERS = {AvatarPartType.background, AvatarPartType.ear,
            AvatarPartType.body, AvatarPartType.eyeFrame, AvatarPartType.eyeball, AvatarPartType.eyebrow,
            AvatarPartType.feature, AvatarPartType.hair, AvatarPartType.glasses};

    private AvatarTemplatePart templatePart = AvatarTemplateProvider.basePart();
    /** Imported pictures, decoded once each. */
    private final Map<Uri, Drawable> imported = new HashMap<>();

    public AvatarMakeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows a copy of the part, so later changes here leave the caller's alone. */
    public void setTemplatePart(AvatarTemplatePart part) {
        templatePart = part.copy();
        invalidate();
    }

    /** A copy of what is shown, fit to keep as a history entry. */
    public AvatarTemplatePart getTemplatePart() {
        return templatePart.copy();
    }

    public void setPart(AvatarPartType type, AvatarPartBean part) {
        templatePart.setPart(type, part);
        invalidate();
    }

    public void setColor(AvatarColorType type, int color) {
        templatePart.setColor(type, color);
        invalidate();
    }

    private static AvatarColorType colorTypeOf(AvatarPartType type) {
        switch (type) {
            case body:
            case ear:
                return AvatarColorType.SKIN;
            case eyeball:
                return AvatarColorType.EYE_BALL;
            case hair:
            case eyebrow:
                return AvatarColorType.HAIR;
            default:
                return null;
        }
    }

    /** The part's image; null for no part or the app's "none" item. */
    private Drawable drawableOf(AvatarPartType type, AvatarPartBean part) {
        if (part == null) {
            return null;
        }
        if (!part.isImport()) {
            return AvatarDataProvider.isPart(type, part.getImgId())
                    ? ContextCompat.getDrawable(getContext(), part.getImgId()).mutate() : null;
        }
        Uri uri = part.getUri();
        if (!imported.containsKey(uri)) {
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                imported.put(uri, new BitmapDrawable(getResources(), in));
            } catch (Exception e) {
                imported.put(uri, null);
            }
        }
        return imported.get(uri);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (AvatarPartType type : LAYERS) {
            Drawable drawable = drawableOf(type, templatePart.getPart(type));
            if (drawable == null) {
                continue;
            }
            AvatarColorType colorType = colorTypeOf(type);
            int color = colorType == null ? 0 : templatePart.getColor(colorType);
            if (color != 0) {
                drawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
            }
            drawable.setBounds(0, 0, getWidth(), getHeight());
            drawable.draw(canvas);
        }
    }
}
