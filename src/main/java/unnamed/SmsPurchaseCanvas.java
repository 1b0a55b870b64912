/*
 * Runs a paid text-message purchase as a full-screen confirmation dialog. It keeps a per-product
 * counter of successful payments in a four-byte record-store entry. purchase blocks its caller
 * while runPurchaseDialog shows this canvas and waits for input to move dialogState, sends through
 * ResponseParser, and shows the outcome. dialogState goes from 3 (confirm) to 1 (sending) or 2
 * (result), and from 2 to 4 (closed). Each success adds 2 to the product's counter; once the
 * counter reaches the product's price, canAfford returns true.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import javax.microedition.rms.RecordStoreFullException;
import javax.microedition.rms.RecordStoreNotFoundException;

import zh.system.Fonts;
import zh.system.GameMIDlet;

public final class SmsPurchaseCanvas extends Canvas {
    /**
     * Holds one counter for each product index 0 to 3. The static block loads it from record 1,
     * and saveRecords writes it back whole.
     */
    private static byte[] recordData = new byte[4];
    /**
     * A true flag leaves a paid counter in place, so canAfford keeps returning true. A false flag
     * makes purchase subtract the price afterwards, so that product must be paid for again.
     */
    private static boolean[] consumableFlags = new boolean[]{true, false, true, false};
    private static String[] productNames = new String[]{"\u6e38\u620f\u672a\u6fc0\u6d3b\uff0c\u65e0\u6cd5\u7ee7\u7eed\u6e38\u620f\uff0c\u73b0\u5728\u53d1\u9001\u77ed\u4fe1\u53ef\u4ee5\u6fc0\u6d3b\u6e38\u620f\u3002", "\u8d2d\u4e70\u539f\u5730\u590d\u6d3b\uff0c\u5728\u5f53\u524d\u5173\u5361\u4f4d\u7f6e\u7ee7\u7eed\u6e38\u620f\u3002", "\u8d2d\u4e70\u6218\u6597\u642d\u6863\u3002", "\u8d2d\u4e705000\u91d1\u94b1\u3002"};
    private static final int[] productPrices = new int[]{4, 2, 2, 2};
    private byte dialogState;
    private byte productIndex;
    private TextList text;
    private int scrollOffset;
    private int maxScroll;

    // Load the purchase counters, creating the record on first run.
    static {
        try {
            RecordStore store;
            // The first record added to a store gets id 1, which is why this block and saveRecords
            // both address record 1. On first run the four zero bytes are stored.
            if ((store = RecordStore.openRecordStore("qoarb", true)).getNumRecords() > 0) {
                recordData = store.getRecord(1);
            } else {
                store.addRecord(recordData, 0, recordData.length);
            }
            store.closeRecordStore();
        } catch (RecordStoreFullException e) {
            e.printStackTrace();
        } catch (RecordStoreNotFoundException e) {
            e.printStackTrace();
        } catch (RecordStoreException e) {
            e.printStackTrace();
        }
    }

    private SmsPurchaseCanvas(byte productIndex) {
        this.productIndex = productIndex;
        String[] lines;
        (lines = new String[3])[0] = productNames[productIndex];
        // The first number is the price and the second is price / 2. Only product 0, priced 4, has
        // a second number above 1, so only its prompt also shows recordData[0] / 2, which is 1
        // after one success.
        lines[1] = "\u8be5\u670d\u52a1\u9700\u652f\u4ed8\u4fe1\u606f\u8d39" + productPrices[productIndex] + "\u5143\uff0c\u9700\u8981\u53d1\u9001" + productPrices[productIndex] / 2 + "\u6761\u77ed\u4fe1\uff082\u5143/\u6761\uff0c\u4e0d\u542b\u901a\u8baf\u8d39\uff09" + (productPrices[productIndex] / 2 > 1 ? "\uff0c\u5df2\u53d1\u9001" + recordData[productIndex] / 2 + "\u6761" : "") + "\uff0c\u662f\u5426\u53d1\u9001\uff1f";
        lines[2] = "\u652f\u4ed8\u8fc7\u7a0b\u4e2d\u53ef\u80fd\u952e\u76d8\u54cd\u5e94\u6bd4\u8f83\u7f13\u6162\uff0c\u8bf7\u8010\u5fc3\u7b49\u5f85\u3002";
        this.setText(lines);
        this.dialogState = 3;
        this.setFullScreenMode(true);
    }

    public static final boolean purchase(byte productIndex) {
        boolean success = false;

        while(true) {
            // Loops while the counter is below the price and each dialog succeeds. For product 0
            // starting at 0, two successes take the counter to 2 and then 4, and the loop returns
            // true. A failure at 2 returns false and leaves 2 saved for the next try. If the
            // counter already meets the price on entry, no dialog runs and false is returned.
            if (recordData[productIndex] >= productPrices[productIndex] || !(success = runPurchaseDialog(productIndex))) {
                // For example, product 1 at 2 after a success drops back to 0 here.
                if (!consumableFlags[productIndex] && recordData[productIndex] >= productPrices[productIndex]) {
                    recordData[productIndex] = (byte)(recordData[productIndex] - productPrices[productIndex]);
                    saveRecords();
                }

                GameMIDlet.display.setCurrent(GameMIDlet.canvas);
                GameMIDlet.canvas.setFullScreenMode(true);
                System.out.println(success);
                return success;
            }
        }
    }

    public static final boolean canAfford(byte productIndex) {
        return recordData[productIndex] >= productPrices[productIndex];
    }

    private static final boolean runPurchaseDialog(byte productIndex) {
        SmsPurchaseCanvas canvas = new SmsPurchaseCanvas(productIndex);
        GameMIDlet.display.setCurrent(canvas);

        // Leaving state 3 needs keyPressed, so the caller must not be the thread that delivers key
        // events, or this wait never ends. A cancel passes through state 2, which this loop waits
        // through until the result is dismissed to state 4.
        while(canvas.dialogState != 1 && canvas.dialogState != 4) {
            try {
                Thread.sleep(500L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        byte result = 0;
        if (canvas.dialogState == 1) {
            // The token from a freshly loaded ReceiveSessionClient is passed as both arguments;
            // only a result of 1 counts as success.
            String token = (new ReceiveSessionClient(GameMIDlet.instance)).getToken();
            result = ResponseParser.parse(token, token);
            canvas.showResult(result);
            // Puts this canvas back in front if the send displayed something else, so the result
            // can be read and dismissed.
            if (GameMIDlet.display.getCurrent() != canvas) {
                GameMIDlet.display.setCurrent(canvas);
            }
        }

        while(canvas.dialogState != 4) {
            try {
                Thread.sleep(500L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        return result == 1;
    }

    private static final void saveRecords() {
        try {
            RecordStore store;
            (store = RecordStore.openRecordStore("qoarb", true)).setRecord(1, recordData, 0, recordData.length);
            store.closeRecordStore();
        } catch (RecordStoreFullException e) {
            e.printStackTrace();
        } catch (RecordStoreNotFoundException e) {
            e.printStackTrace();
        } catch (RecordStoreException e) {
            e.printStackTrace();
        }

    }

    private void setText(String[] lines) {
        this.text = new TextList(210, lines, Fonts.defaultFont);
        this.text.layout();
        this.scrollOffset = 0;
        // 270 is the clip height used in paint, so the scroll range is whatever overflows it: text
        // 400 high gives 130, and text under 270 gives 0.
        this.maxScroll = this.text.getHeight() - 270;
        if (this.maxScroll < 0) {
            this.maxScroll = 0;
        }

    }

    private void showResult(byte result) {
        String[] lines;
        switch(result) {
            case 1:
                // Adding 2 matches the recordData / 2 count in the prompt. Saving at once keeps
                // the payment even if a later step fails.
                recordData[this.productIndex] = (byte)(recordData[this.productIndex] + 2);
                saveRecords();
                (lines = new String[1])[0] = "\u53d1\u9001\u6210\u529f\uff01\uff08\u67d0\u67d0\u5e73\u53f0\uff09";
                break;
            case 2:
                (lines = new String[2])[0] = "\u53d1\u9001\u5931\u8d25\uff01";
                lines[1] = "\u7528\u6237\u53d6\u6d88\u3002";
                break;
            case 3:
                (lines = new String[2])[0] = "\u53d1\u9001\u5931\u8d25\uff01";
                lines[1] = "\u624b\u673a\u5361\u8fc7\u671f\uff0c\u975e\u79fb\u52a8\u7684\u7535\u8bdd\u5361\uff0c\u6216\u4f59\u989d\u4e0d\u8db3\u8ba2\u8d2d\u8d39\u7528\u5176\u5b83\u5931\u8d25\u539f\u56e0\u3002";
                break;
            default:
                (lines = new String[2])[0] = "\u53d1\u9001\u5931\u8d25\uff01";
                lines[1] = "\u672a\u77e5\u9519\u8bef\u3002";
        }

        this.setText(lines);
        this.dialogState = 2;
        this.repaint();
    }

    protected final void paint(Graphics g) {
        g.setFont(Fonts.defaultFont);
        UiDrawing.drawBackground(g, 0);
        switch(this.dialogState) {
            case 1:
                g.setColor(16777215);
                g.drawString("\u53d1\u9001\u4e2d\uff0c\u8bf7\u7a0d\u7b49\u3002", 8, 20, 20);
                break;
            case 2:
                UiDrawing.drawLeftSoftKey(g, "\u786e\u5b9a");
                g.setColor(16777215);
                g.setClip(8, 20, 220, 270);
                // Drawing at 20 - scrollOffset inside the 270-high clip starting at y 20 shows the
                // text beginning scrollOffset pixels down.
                this.text.draw(g, 8, 20 - this.scrollOffset);
                if (this.scrollOffset > 0) {
                    g.fillTriangle(114, 293, 126, 293, 120, 301);
                }

                if (this.scrollOffset < this.maxScroll) {
                    g.fillTriangle(114, 17, 126, 17, 120, 9);
                }
                break;
            case 3:
                UiDrawing.drawLeftSoftKey(g, "\u53d1\u9001");
                UiDrawing.drawRightSoftKey(g, "\u53d6\u6d88");
                g.setClip(8, 20, 220, 270);
                g.setColor(16777215);
                this.text.draw(g, 8, 20 - this.scrollOffset);
                if (this.scrollOffset > 0) {
                    g.fillTriangle(114, 293, 126, 293, 120, 301);
                }

                if (this.scrollOffset < this.maxScroll) {
                    g.fillTriangle(114, 17, 126, 17, 120, 9);
                }
            default:
        }
    }

    protected final void keyPressed(int keyCode) {
        switch(this.dialogState) {
            case 1:
            default:
                break;
            case 2:
                // Only the two soft keys close the result.
                if (keyCode != -6 && keyCode != -7) {
                    return;
                }

                this.dialogState = 4;
                break;
            case 3:
                switch(keyCode) {
                    case -7:
                        this.showResult((byte)2);
                        return;
                    case -6:
                        this.dialogState = 1;
                        return;
                    case -2:
                    case KEY_NUM8:
                        // Steps of 260 in a 270-pixel view keep 10 pixels of the previous page
                        // visible.
                        this.scrollOffset += 260;
                        if (this.scrollOffset > this.maxScroll) {
                            this.scrollOffset = this.maxScroll;
                        }
                    default:
                        break;
                    case -1:
                    case KEY_NUM2:
                        this.scrollOffset -= 260;
                        if (this.scrollOffset < 0) {
                            this.scrollOffset = 0;
                        }
                }
        }

    }

    protected final void pointerPressed(int x, int y) {
        // Taps along the bottom edge act as the two soft keys, and taps on the triangle areas act
        // as the -1 and -2 scroll keys, all by calling keyPressed.
        if (y > 298) {
            if (x < 60) {
                this.keyPressed(-6);
            } else if (x > 180) {
                this.keyPressed(-7);
            }
        } else if (x >= 114 && x <= 126) {
            if (y >= 9 && y <= 17) {
                this.keyPressed(-1);
            } else if (y >= 293 && y <= 301) {
                this.keyPressed(-2);
            }
        }

    }
}
