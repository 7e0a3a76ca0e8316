/*
 * Hall list with seven image rows, built like the main menu. Selected marks one row, and paint
 * redraws everything plus a highlight image over that row; arrows move selected with wraparound.
 * Fire builds a new screen for the chosen hall and passes it to Rayzan.showCanvas. The right soft
 * key returns to the main menu and the left one quits. Rayzan keeps one instance and returns to it
 * through showMenu2, while Menu opens a new instance each time row 1 is chosen.
 */
import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Talar extends Canvas {
	/**
	 * Highlighted row, kept between 0 and 6 by keyPressed.
	 */
	int selected = 0;
	int x, y;
	Rayzan midlet;

	public Talar(Rayzan m) {
		midlet = m;
		setFullScreenMode(true);

	}

	/**
	 * Leaves midlet null, so the soft keys and fire need the other constructor.
	 */
	Talar() {
		setFullScreenMode(true);

	}

	protected void paint(Graphics g) {

		int cw = getWidth();
		int ch = getHeight();

		// All images are read from the JAR on every paint; if any load fails, the background and
		// rows are skipped for that paint.
		try {
			Image top = Image.createImage("/splash.png");
			Image bottom = Image.createImage("/splash.png");
			Image trasool = Image.createImage("/btrasool.png");
			Image tferdowsi = Image.createImage("/btferdowsi.png");
			Image tsabz = Image.createImage("/btsabz.png");
			Image tniayesh = Image.createImage("/btniayesh.png");
			Image tandishe = Image.createImage("/btandishe.png");
			Image tsokhan = Image.createImage("/btsokhan.png");
			Image thirsa = Image.createImage("/bthirsa.png");
			
			g.setColor(0x1259);
			g.fillRect(0, 0, cw, ch);
			g.drawImage(top, cw / 2, -165, Graphics.HCENTER | Graphics.TOP);
			g.drawImage(bottom, cw / 2, ch + 190, Graphics.HCENTER | Graphics.BOTTOM);
			// Rows are 20 pixels apart starting at 55, closer than Menu's 30 pixel spacing.
			g.drawImage(trasool, cw / 2, 55, Graphics.HCENTER | Graphics.TOP);
			g.drawImage(tferdowsi, cw / 2, 75, Graphics.HCENTER | Graphics.TOP);
			g.drawImage(tsabz, cw / 2, 95, Graphics.HCENTER | Graphics.TOP);
			g.drawImage(tniayesh, cw / 2, 115, Graphics.HCENTER | Graphics.TOP);
			g.drawImage(tandishe, cw / 2, 135, Graphics.HCENTER | Graphics.TOP);
			g.drawImage(tsokhan, cw / 2, 155, Graphics.HCENTER | Graphics.TOP);
			g.drawImage(thirsa, cw / 2, 175, Graphics.HCENTER | Graphics.TOP);

		} catch (IOException e) {
			e.printStackTrace();
		}

		x = 10;
		// Matches the row tops above: selected 4 gives 55 + 80 = 135, the top of the tandishe row.
		y = 55 + 20 * selected;
		try {
			Image overrasool = Image.createImage("/btrasool-top.png");
			Image overferdowsi = Image.createImage("/btferdowsi-top.png");
			Image oversabz = Image.createImage("/btsabz-top.png");
			Image overniayesh = Image.createImage("/btniayesh-top.png");
			Image overandishe = Image.createImage("/btandishe-top.png");
			Image oversokhan = Image.createImage("/btsokhan-top.png");
			Image overhirsa = Image.createImage("/bthirsa-top.png");

			// Only the highlight for the current row is drawn; the other six loaded images go
			// unused in this paint.
			if (selected == 0)
				g.drawImage(overrasool, cw / 2, y, Graphics.HCENTER
						| Graphics.TOP);
			else if (selected == 1)
				g.drawImage(overferdowsi, cw / 2, y, Graphics.HCENTER
						| Graphics.TOP);
			else if (selected == 2)
				g.drawImage(oversabz, cw / 2, y, Graphics.HCENTER
						| Graphics.TOP);
			else if (selected == 3)
				g.drawImage(overniayesh, cw / 2, y, Graphics.HCENTER
						| Graphics.TOP);
			else if (selected == 4)
				g.drawImage(overandishe, cw / 2, y, Graphics.HCENTER
						| Graphics.TOP);
			else if (selected == 5)
				g.drawImage(oversokhan, cw / 2, y, Graphics.HCENTER
						| Graphics.TOP);
			else if (selected == 6)
				g.drawImage(overhirsa, cw / 2, y, Graphics.HCENTER
						| Graphics.TOP);

		} catch (IOException e) {
			e.printStackTrace();
		}

		g.setColor(0x1259);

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
		// Down on row 6 wraps to 0, and up on row 0 wraps to 6.
		if (keyCode == -2) {
			if (selected == 6) {
				selected = 0;
			} else {
				selected++;
			}
		}
		if (keyCode == -1) {
			if (selected == 0) {
				selected = 6;
			} else {
				selected--;
			}
		}

		// Each check needs both the row and the fire key, so at most one new screen is shown per
		// press.
		if (selected == 0 && keyCode == -5) {
			Trasool tr = new Trasool(midlet);
			midlet.showCanvas(tr);
		}
		
		if (selected == 1 && keyCode == -5) {
			Tferdowsi tf = new Tferdowsi(midlet);
			midlet.showCanvas(tf);
		}
		if (selected == 2 && keyCode == -5) {
			Tsabz ts = new Tsabz(midlet);
			midlet.showCanvas(ts);
		}
		if (selected == 3 && keyCode == -5) {
			Tniayesh tn = new Tniayesh(midlet);
			midlet.showCanvas(tn);
		}
		if (selected == 4 && keyCode == -5) {
			Tandishe ta = new Tandishe(midlet);
			midlet.showCanvas(ta);
		}
		if (selected == 5 && keyCode == -5) {
			Tsokhan tso = new Tsokhan(midlet);
			midlet.showCanvas(tso);
		}
		if (selected == 6 && keyCode == -5) {
			Thirsa th = new Thirsa(midlet);
			midlet.showCanvas(th);
		}

		// Goes to the main menu, not to the splash as Menu's right soft key does.
		if (keyCode == -7) {
			midlet.showMenu();
		}
		if (keyCode == -6) {
			midlet.notifyDestroyed();
		}

		// Repaints after every key, including keys that changed nothing.
		repaint();
		serviceRepaints();
	}

}
