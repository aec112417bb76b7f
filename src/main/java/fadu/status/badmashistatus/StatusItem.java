package fadu.status.badmashistatus;

/**
 * One status: its id, its text and the number (1 to 30) of the picture it is shown over.
 */
final class StatusItem {
    /**
     * One-based: SplashScreen sets it to the list index plus one.
     */
    int id;
    String text;
    int pictureNumber;

    StatusItem(int id, String text, int pictureNumber) {
        super();
        this.id = id;
        this.text = text;
        this.pictureNumber = pictureNumber;
    }
}
