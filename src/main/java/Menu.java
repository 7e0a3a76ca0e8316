/*
 * Main menu with four image buttons in a column; selected picks one, and paint draws a highlight
 * image over that row. The up and down keys move selected with wraparound, and fire builds a new
 * screen for the row and hands it to Rayzan.showCanvas. The right soft key shows the splash canvas
 * and the left one quits. Every image is loaded from the JAR again on each paint, and a failed
 * load prints its stack trace and skips the rest of that try block.
 */
import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Menu extends Canvas {
	/**
	 * Index of the highlighted button, kept between 0 and 3 after any key.
	 */
	int selected = 0;
	int x, y;
	Rayzan midlet;

	public Menu(Rayzan m) {
		midlet = m;
		setFullScreenMode(true);

	}

	/**
	 * Leaves midlet null, so the soft keys and fire need the other constructor.
	 */
	Menu() {
		setFullScreenMode(true);

	}

	protected void paint(Graphics g) {

		int cw = getWidth();
		int ch = getHeight();

		try {
			Image top = Image.createImage("/splash.png");
			Image bottom = Image.createImage("/splash.png");
			Image babout = Image.createImage("/about.png");
			Image bactivity = Image.createImage("/activity.png");
			Image bproduct = Image.createImage("/product.png");
			Image bcontact = Image.createImage("/contact.png");
			g.setColor(0x1259);
			g.fillRect(0, 0, cw, ch);
			g.drawImage(top, cw / 2, -165, Graphics.HCENTER | Graphics.TOP);
			g.drawImage(bottom, cw / 2, ch + 190, Graphics.HCENTER
					| Graphics.BOTTOM);
			g.drawImage(babout, cw / 2, 70, Graphics.HCENTER | Graphics.TOP);
			g.drawImage(bactivity, cw / 2, 100, Graphics.HCENTER | Graphics.TOP);
			g.drawImage(bproduct, cw / 2, 130, Graphics.HCENTER | Graphics.TOP);
			g.drawImage(bcontact, cw / 2, 160, Graphics.HCENTER | Graphics.TOP);

		} catch (IOException e) {
			e.printStackTrace();
		}

		x = 10;
		// Rows start at 70 and are 30 apart, so selected 2 gives 130, the same top as the product
		// button.
		y = 70 + 30 * selected;
		try {
			// Highlight images are loaded for all four rows, though only the one matching selected
			// is drawn.
			Image overabout = Image.createImage("/about-top.png");
			Image overactivity = Image.createImage("/activity-top.png");
			Image overproduct = Image.createImage("/product-top.png");
			Image overcontact = Image.createImage("/contact-top.png");

			if (selected == 0)
				g.drawImage(overabout, cw / 2, y, Graphics.HCENTER
						| Graphics.TOP);
			else if (selected == 1)
				g.drawImage(overactivity, cw / 2, y, Graphics.HCENTER
						| Graphics.TOP);
			else if (selected == 2)
				g.drawImage(overproduct, cw / 2, y, Graphics.HCENTER
						| Graphics.TOP);
			else if (selected == 3)
				g.drawImage(overcontact, cw / 2, y, Graphics.HCENTER
						| Graphics.TOP);

		} catch (IOException e) {
			e.printStackTrace();
		}

		g.setColor(0xffffff);

		try {
			Image exit = Image.createImage("/ext.png");
			g.drawImage(exit, 0, ch, Graphics.LEFT | Graphics.BOTTOM);
		} catch (IOException e) {
			e.printStackTrace();
		}

		try {
			Image back = Image.createImage("/back.png");
			g.drawImage(back, cw, ch, Graphics.RIGHT | Graphics.BOTTOM);
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	// -2 down, -1 up, -5 fire, -7 right soft key, -6 left soft key
	protected void keyPressed(int keyCode) {
		// Down past the last row wraps to 0, and up from 0 wraps to 3.
		if (keyCode == -2) {
			if (selected == 3) {
				selected = 0;
			} else {
				selected++;
			}
		}
		if (keyCode == -1) {
			if (selected == 0) {
				selected = 3;
			} else {
				selected--;
			}
		}

		// Fire makes a fresh screen each time, so its scroll offset restarts at 50. Selected 1
		// opens the hall list Talar, not an activity page.
		if (selected == 0 && keyCode == -5) {
			About about = new About(midlet);
			midlet.showCanvas(about);
		}
		
		if (selected == 1 && keyCode == -5) {
			Talar talar = new Talar(midlet);
			midlet.showCanvas(talar);
		}
		if (selected == 2 && keyCode == -5) {
			Products products = new Products(midlet);
			midlet.showCanvas(products);
		}
		if (selected == 3 && keyCode == -5) {
			Contact contact = new Contact(midlet);
			midlet.showCanvas(contact);
		}

		// Shows the same splash canvas Rayzan built at start. Its 17 second wait has already run
		// or been cancelled by a key, so it stays until a key is pressed.
		if (keyCode == -7) {
			midlet.showSplash();
		}
		if (keyCode == -6) {
			midlet.notifyDestroyed();
		}

		repaint();
		serviceRepaints();
	}

}
