// Stand-in for the engine's BitmapFont: checks that the .fnt file and its page picture exist in the
// game's assets; drawing is plain.
package com.badlogic.gdx.graphics.g2d;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Loads only the page textures that the .fnt text names and never parses glyphs, and draw renders
 * nothing.
 */
public class BitmapFont {
    private static final Pattern PAGE = Pattern.compile("page id=\\d+ file=\"([^\"]+)\"");
    private final List<a.a.a.v.m> pages = new ArrayList<>();

    public BitmapFont(String fontFile) {
        String text;
        try (InputStream in = BitmapFont.class.getClassLoader().getResourceAsStream(fontFile)) {
            if (in == null) {
                throw new RuntimeException("File not found: " + fontFile);
            }
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new RuntimeException("Couldn't load font: " + fontFile, e);
        }
        String folder = fontFile.substring(0, fontFile.lastIndexOf('/') + 1);
        Matcher page = PAGE.matcher(text);
        while (page.find()) {
            pages.add(new a.a.a.v.m(folder + page.group(1)));
        }
    }

    public void draw(l batch, CharSequence text, float x, float y) {
    }

    public void dispose() {
        for (a.a.a.v.m page : pages) {
            page.dispose();
        }
    }
}
