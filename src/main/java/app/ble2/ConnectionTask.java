/*
 * Stops one kind of device scan on a BleScanManager, chosen by id: 0 remote, 1 Duo, 2 Ace, 3
 * rangefinder, and any other id the Titan scan.
 */
package app.ble2;

public final class ConnectionTask implements Runnable {
    /**
     * Any value outside 0 to 3, negatives included, falls to the Titan branch.
     */
    public final int taskId;
    public final BleScanManager manager;

    public ConnectionTask(BleScanManager bleScanManager, int i) {
        this.taskId = i;
        this.manager = bleScanManager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.taskId;
        BleScanManager bleScanManager = this.manager;
        switch (i) {
            case 0:
                bleScanManager.stopRemoteScan();
                return;
            case 1:
                bleScanManager.stopDuoScan();
                return;
            case 2:
                bleScanManager.stopAceScan();
                return;
            case 3:
                bleScanManager.stopRangeFinderScan();
                return;
            default:
                bleScanManager.stopTitanScan();
                return;
        }
    }
}
