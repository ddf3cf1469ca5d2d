/*
 * Builds its view in code instead of from a layout: a ScrollView holding a vertical LinearLayout,
 * which gets one ImageView per page that PDFBox renders to a bitmap. The whole document is loaded
 * and rendered on the main thread inside onCreate. Any read or parse error is only logged, which
 * leaves an empty scrolling screen.
 */
package com.pd.currentaffairs;

import java.io.IOException;

import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.rendering.PDFRenderer;

/**
 * Shows the topic that MainActivity sends as "pdfFileName": the asset of that name plus ".pdf",
 * every page one under another in a scrolling view.
 */
public class Main2Activity extends AppCompatActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout pages = new LinearLayout(this);
		pages.setOrientation(LinearLayout.VERTICAL);
		ScrollView scrollView = new ScrollView(this);
		scrollView.addView(pages);
		setContentView(scrollView);

		String pdfFileName = getIntent().getStringExtra("pdfFileName");
		// PDFBox needs its fonts and glyph lists, which it loads from the assets.
		PDFBoxResourceLoader.init(getApplicationContext());
		// try-with-resources closes the document after the last page, and also when rendering
		// throws. A missing extra makes the name "null.pdf", which the open fails on and the catch
		// logs.
		try (PDDocument document = PDDocument.load(getAssets().open(pdfFileName + ".pdf"))) {
			PDFRenderer renderer = new PDFRenderer(document);
			for (int i = 0; i < document.getNumberOfPages(); i++) {
				ImageView page = new ImageView(this);
				// Makes the view's bounds follow the bitmap's aspect ratio.
				page.setAdjustViewBounds(true);
				// At its default scale renderImage gives one pixel per point, so a 200 by 100
				// point page becomes a 200 by 100 bitmap.
				page.setImageBitmap(renderer.renderImage(i));
				pages.addView(page);
			}
		} catch (IOException e) {
			Log.e("Main2Activity", "Cannot show " + pdfFileName, e);
		}
	}
}
